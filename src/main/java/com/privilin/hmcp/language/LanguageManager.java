/*
 * Keeps the process-wide current language and the config level that set it, in volatile statics
 * behind a singleton that getImpl returns. updateLanguage accepts a change only when the string
 * maps to a known Language and the new level is not above the current one once both are divided by
 * LanguageConfig.COMPARISON_BASE. On success it records both values and pushes the language to
 * ResourceManager.
 */
package com.privilin.hmcp.language;

import com.davemorrissey.labs.subscaleview.a_2;
import com.privilin.hmcp.beans.Language;
import com.privilin.hmcp.business.ResourceManager;
import com.privilin.hmcp.utils.LogUtils;

class LanguageManager extends AbsLanguageManager {

    private static final String TAG = "LanguageManager";
    private static final LanguageManager INSTANCE = new LanguageManager();

    private LanguageManager() {
    }

    /**
     * Starts at the default language with level 40, so the first accepted update must fall in
     * level 40's band or a lower one.
     */
    private static volatile Language sCurrentLanguage = Language.getDefaultLanguage();
    private static volatile int sCurrentLanguageConfigLevel = 40;

    @Override
    public int getCurrentLanguageConfigLevel() {
        a_2.x(new StringBuilder("sCurrentLanguageConfigLevel = "), sCurrentLanguageConfigLevel, TAG);
        return sCurrentLanguageConfigLevel;
    }

    @Override
    public boolean updateLanguage(String languageSting, String mClassName, int languageConfigLevel) {

        Language l = Language.getLanguageByConfig(languageSting);
        // Integer division compares bands, not exact levels, so two levels in the same
        // multiple-of-base band tie and the update is accepted. A null from getLanguageByConfig
        // means the string is unsupported and the update is rejected.
        if (l != null && languageConfigLevel / LanguageConfig.COMPARISON_BASE <= sCurrentLanguageConfigLevel / LanguageConfig.COMPARISON_BASE) {
            LogUtils.d(TAG, mClassName + " updateLanguage success," + "origin " + sCurrentLanguage + " update to " + l + "sCurrentLanguageConfigLevel "
                    + sCurrentLanguageConfigLevel + " ," + "languageConfigLevel = " + languageConfigLevel);
            // The stored level becomes the new one even if it is lower, which tightens what later
            // calls may override.
            sCurrentLanguageConfigLevel = languageConfigLevel;
            sCurrentLanguage = l;
            ResourceManager.getInstance().updateLanguage(l);
            return true;

        }
        // On rejection nothing changes and false is returned.
        a_2.x(new StringBuilder(mClassName + " updateLanguage fail,languageConfig is : " + languageSting + " not Support" +
                " or languageConfigLevel " + languageConfigLevel + " > sCurrentLanguageConfigLevel "), sCurrentLanguageConfigLevel, TAG);
        return false;
    }

    public static AbsLanguageManager getImpl() {
        return INSTANCE;
    }

    @Override
    public Language getCurrentLanguage() {
        return sCurrentLanguage;
    }
}
