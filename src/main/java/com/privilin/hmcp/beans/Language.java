/*
 * Builds the list of supported UI languages once, when the class loads, from American English plus
 * the build's language config array, and resolves config strings such as "zh_CN" against that
 * list. A config string is split on "_" into a language part and a country part. Each supported
 * entry keeps its config string, a Locale built from those parts, and that Locale's display name
 * in its own language. Lookups try the exact config first, then the rebuilt language_country pair,
 * then a substring match on the language part. The current language and its config level come from
 * an AbsLanguageManager instance.
 */
package com.privilin.hmcp.beans;

import android.text.TextUtils;

import com.privilin.hmcp.BuildConfig;
import com.privilin.hmcp.language.AbsLanguageManager;
import com.privilin.hmcp.utils.JsonUtil;
import com.privilin.hmcp.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public class Language {
    public static final String LANGUAGE_CONFIG = "language_config";

    private static final String TAG = "Language";

    /**
     * Every lookup scans this list front to back, so on a fuzzy match the earliest entry wins; it
     * is filled only in the static block.
     */
    private static final ArrayList<Language> SUPPORTED_LANGUAGES = new ArrayList<>();

    /**
     * Anonymous subclass with no overrides, so every call uses AbsLanguageManager's own
     * implementation.
     */
    private static final AbsLanguageManager LANGUAGE_MANAGER = new AbsLanguageManager() {
    };

    /**
     * Holds the raw config strings: en_US plus every entry of the build array, with duplicates
     * collapsed by the set; it can hold configs that never became a Language in the list.
     */
    private static final HashSet<String> SUPPORTED_LANGUAGE_CONFIG_SET = new HashSet<>();

    static {
        String[] supportLanguageConfigArray = BuildConfig.SUPPORT_LANGUAGE_CONFIG_ARRAY;
        // en_US is left off the front of the list only when the build array exists, is empty and
        // the SDK default is not en_US; otherwise Locale.US goes in first, so it wins fuzzy
        // matches for "en".
        if (supportLanguageConfigArray != null && supportLanguageConfigArray.length < 1 && !TextUtils.equals(getAmericanEnglishConfig(), BuildConfig.SDK_DEFAULT_LANGUAGE)) {
            LogUtils.d(TAG, "BuildConfig.SDK_DEFAULT_LANGUAGE " + BuildConfig.SDK_DEFAULT_LANGUAGE + " , BuildConfig.SUPPORT_LANGUAGE_CONFIG_ARRAY "
                    + JsonUtil.toJsonString(supportLanguageConfigArray));
        } else {
            Locale locale = Locale.US;
            SUPPORTED_LANGUAGES.add(new Language(locale.getDisplayName(locale), getAmericanEnglishConfig(), locale));
        }

        LogUtils.d(TAG, "BuildConfig.SDK_DEFAULT_LANGUAGE " + BuildConfig.SDK_DEFAULT_LANGUAGE + " , BuildConfig.SUPPORT_LANGUAGE_CONFIG_ARRAY "
                + JsonUtil.toJsonString(supportLanguageConfigArray));
        SUPPORTED_LANGUAGE_CONFIG_SET.add(getAmericanEnglishConfig());
        Collections.addAll(SUPPORTED_LANGUAGE_CONFIG_SET, supportLanguageConfigArray);

        // A config is added only if getLanguageByConfig cannot already resolve it to a listed
        // entry: with en_US listed, "en_GB" has language part "en", which "en_US" contains, so
        // en_GB counts as covered and is not added. A HashSet has no fixed order, so which of two
        // same-language configs gets listed can vary.
        for (String configStr : SUPPORTED_LANGUAGE_CONFIG_SET) {
            if (!TextUtils.isEmpty(configStr) && !SUPPORTED_LANGUAGES.contains(getLanguageByConfig(configStr))) {
                String[] languageAndCountry = configStr.split("_");
                if (languageAndCountry == null) {
                    LogUtils.d(TAG, "languageAndCountry == null,continue");
                    continue;
                }
                String language = languageAndCountry[0];
                // The country is used only when the config has exactly two parts, so "zh_CN_x"
                // gives Locale("zh", "") here, while the lookups below take the second part
                // whenever there are two or more.
                String country = languageAndCountry.length == 2 ? languageAndCountry[1] : "";
                LogUtils.d(TAG, " languageAndCountry " + JsonUtil.toJsonString(languageAndCountry));
                Locale locale = new Locale(language, country);
                // The name is shown in the language itself, e.g. Locale.US gives "English (United
                // States)".
                Language languageTemp = new Language(locale.getDisplayName(locale), configStr, locale);
                LogUtils.d(TAG, "static init SupportedLanguages by BuildConfig.SUPPORT_LANGUAGE_CONFIG_ARRAY " + languageTemp);
                SUPPORTED_LANGUAGES.add(languageTemp);
            }
        }
        LogUtils.d(TAG, "static init SupportedLanguages " + JsonUtil.toJsonString(SUPPORTED_LANGUAGES));
    }

    private final String mName;
    private final String mConfig;
    private final Locale mLocale;

    /**
     * Private, so the only instances are the ones the static block builds.
     */
    private Language(String name, String config, Locale locale) {
        mName = name;
        mConfig = config;
        mLocale = locale;
    }

    public static Language getCurrentLanguage() {
        return LANGUAGE_MANAGER.getCurrentLanguage();
    }

    public static int getCurrentLanguageConfigLevel() {
        return LANGUAGE_MANAGER.getCurrentLanguageConfigLevel();
    }

    /**
     * Resolves "en_US" through the same three passes, so if en_US itself is not listed it returns
     * the first entry whose config contains "en", or null.
     */
    public static Language getDefaultLanguage() {
        return getLanguageByConfig(getAmericanEnglishConfig());
    }

    /**
     * Returns null unless isSupportConfig passes, which also keeps configs such as "_", whose
     * split is an empty array, away from the [0] index below. Example: "zh_CN_Hans" with only
     * zh_CN listed fails the exact pass and matches "zh_CN" in the second; "zh_TW" falls through
     * to the fuzzy pass and gets the first entry whose config contains "zh".
     */
    public static Language getLanguageByConfig(String config) {
        if (!isSupportConfig(config)) {
            return null;
        }

        String[] languageAndCountry = config.split("_");
        String language = languageAndCountry[0];
        String country = languageAndCountry.length > 1 ? languageAndCountry[1] : "";

//        精确匹配语言 language_country
        for (Language item : getSupportedLanguages()) {
            if (TextUtils.equals(item.mConfig, config)) {
                LogUtils.d(TAG, config + " is matched");
                return item;
            }
        }

//        精确匹配语言 language_country
        for (Language item : getSupportedLanguages()) {
            if (TextUtils.equals(item.mConfig, language + "_" + country)) {
                LogUtils.d(TAG, config + " is matched by " + language + "_" + country);
                return item;
            }
        }

//        模糊匹配，language部分匹配
        for (Language item : getSupportedLanguages()) {
            if (item.mConfig.contains(language)) {
                LogUtils.d(TAG, config + " is fuzzy matched by " + language);
                return item;
            }
        }

        return null;
    }

    /**
     * Returns the live set, not a copy, and LanguageReport holds the same object, so a caller's
     * change shows up in both places.
     */
    public static HashSet<String> getSupportedLanguageConfigSet() {
        return SUPPORTED_LANGUAGE_CONFIG_SET;
    }

    /**
     * Runs the same three passes as getLanguageByConfig but does not stop after a hit; the result
     * is true if any pass matches.
     */
    public static boolean isSupportConfig(String config) {
        if (TextUtils.isEmpty(config)) {
            return false;
        }

        boolean isSupportConfig = false;

//        精确匹配语言 language_country
        for (Language item : getSupportedLanguages()) {
            if (TextUtils.equals(item.mConfig, config)) {
                isSupportConfig = true;
                LogUtils.d(TAG, config + " is exact match");
                break;
            }
        }

        String[] languageAndCountry = config.split("_");
        // Catches configs made only of underscores, such as "_", which split to an empty array;
        // for those only the exact pass above counts.
        if (languageAndCountry == null || languageAndCountry.length < 1) {
            LogUtils.d(TAG, config + " split end is empty or null,return " + isSupportConfig);
            return isSupportConfig;
        }

        String language = languageAndCountry[0];
        String country = languageAndCountry.length > 1 ? languageAndCountry[1] : "";

//        精确匹配语言 language_country
        for (Language item : getSupportedLanguages()) {
            if (TextUtils.equals(item.mConfig, language + "_" + country)) {
                isSupportConfig = true;
                LogUtils.d(TAG, config + " is exact match");
                break;
            }
        }

//        模糊匹配，language部分匹配
        for (Language item : getSupportedLanguages()) {
            if (item.mConfig.contains(language)) {
                isSupportConfig = true;
                LogUtils.d(TAG, config + " is fuzzy match");
                break;
            }
        }

        return isSupportConfig;
    }

    @Override
    public String toString() {
        return "Language{" +
                "name='" + mName + '\'' +
                ", config='" + mConfig + '\'' +
                ", Locale=" + mLocale +
                '}';
    }

    public String getConfig() {
        return mConfig;
    }

    /**
     * Fixed config that every build puts in the config set and that getDefaultLanguage looks up.
     */
    public static String getAmericanEnglishConfig() {
        return "en_US";
    }

    public Locale getLocale() {
        return mLocale;
    }

    public String getName() {
        return mName;
    }

    public static String getSimplifiedChineseConfig() {
        return "zh_CN";
    }

    /**
     * Returns the live list, not a copy; any change by a caller affects every later lookup.
     */
    public static ArrayList<Language> getSupportedLanguages() {
        return SUPPORTED_LANGUAGES;
    }
}
