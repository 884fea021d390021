/*
 * Gathers language and locale facts into one shared object and records them through CountlyUtil as
 * a JSON event under a fixed event id. The instance is built when the class loads and captures
 * every field then. report() refreshes the time zone, current language, config level and system
 * locale before it sends; the final fields keep their load-time values.
 */
package com.privilin.hmcp.beans;

import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.JsonUtil;
import com.privilin.hmcp.utils.LogUtils;

import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class LanguageReport {
    public static final String LANGUAGE_REPORT_ID = "15488";

    private static final String TAG = "LanguageReport";

    /**
     * Created eagerly, so loading this class runs Language's static setup and calls the language
     * manager.
     */
    private static LanguageReport sInstance = new LanguageReport();
    /**
     * 设备所在时区的简称
     */
    public String timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.US);
    /**
     * 目前选择的语言，zh_CN
     */
    public String language = Language.getCurrentLanguage().getConfig();
    /**
     * 语言配置命中等级
     */
    public int languageConfigLevel = Language.getCurrentLanguageConfigLevel();

    public final String sdkDefaultLanguage = Language.getDefaultLanguage().getConfig();
    /**
     * 系统语言，zh_CN
     */
    public String systemLanguage = Locale.getDefault().toString();

    public final String versionName = "master-6.7-21773be4-en_US";
    /**
     * 所有支持语言的合集。
     */
    public final HashSet<String> supportedLanguageConfigSet = Language.getSupportedLanguageConfigSet();

    public boolean isPlayBy211 = true;

    private LanguageReport() {
    }

    /**
     * Each call rereads the four mutable values, logs, and records one event; isPlayBy211 keeps
     * the value updateIsPlayBy211 last set, true by default.
     */
    public void report() {
        timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.US);
        language = Language.getCurrentLanguage().getConfig();
        languageConfigLevel = Language.getCurrentLanguageConfigLevel();
        systemLanguage = Locale.getDefault().toString();
        LogUtils.d(TAG, "report " + this);
        CountlyUtil.recordEvent(LANGUAGE_REPORT_ID, toString());
    }

    @Override
    public String toString() {
        return JsonUtil.toJsonString(this);
    }

    public static LanguageReport getInstance() {
        return sInstance;
    }

    /**
     * Returns this for chaining, e.g. getInstance().updateIsPlayBy211(false).report().
     */
    public LanguageReport updateIsPlayBy211(boolean playBy211) {
        isPlayBy211 = playBy211;
        return this;
    }
}
