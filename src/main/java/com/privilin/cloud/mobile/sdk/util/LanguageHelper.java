/*
 * Picks the app's language code and applies it. getLocalLanguage reads the device's first system
 * locale. setAppLanguage takes the user's saved language, or "en", passes it to Cuckoo.getImp()
 * and rewrites the application Resources configuration. appLanguate maps the device language onto
 * the supported codes in LANGUAGE_MS, with "en" as the fallback.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.os.ConfigurationCompat;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.UserBean;

import java.util.Locale;

import app.data.UserCache;

public class LanguageHelper {

    /**
     * "en" sits at both index 0 and index 1, and both serve as the default.
     */
    public static String[] LANGUAGE_MS = new String[]{"en", "en", "ja", "fr", "de", "es", "pt", "vi", "ar", "in", "tl", "ms", "th", "zh"};
    /**
     * local language
     */

    public static String getLocalLanguage(Context context)
    {

        // Below API 24 (N) the device locale is not read and "en" is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            return LANGUAGE_MS[0];
        }

        // Resources.getSystem() gives the device configuration, unaffected by any locale set
        // through setAppLanguage.
        String lang = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
        LogsAux.e("getLocalLanguage = " + lang);
        return TextUtils.isEmpty(lang) ? LANGUAGE_MS[0] : lang;
    }


    /*
     *  set app language
     */
    public static void setAppLanguage(Context context)
    {

        if (context == null || context.getApplicationContext() == null)
        {
            return;
        }
        // A missing user, or a user without a saved language, falls back to "en".
        String language = LANGUAGE_MS[0];
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean != null)
        {
            if (TextUtils.isEmpty(userBean.getAppLanguage()))
            {
                language = LANGUAGE_MS[0];
            }
            else
            {
                language = userBean.getAppLanguage();
            }
        }
        Locale locale = new Locale(language);
        Cuckoo.getImp().setLanguage(language);
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // This changes the shared application Resources in place, so strings loaded afterwards
        // from the application context use the new locale.
        config.locale = locale;
        resources.updateConfiguration(config, displayMetrics);
    }

    /*
     *  app is what language
     */
    public static String appLanguate(Context context)
    {
        String preLanguage = getLocalLanguage(context);
        String language = LANGUAGE_MS[1];
        // The loop does not stop at the first hit, so the last matching code wins: "en" gives
        // "en", and a language code that matches nothing stays "en".
        for (String ms : LANGUAGE_MS)
        {
            //指定的语言
            if (preLanguage.contains(ms))
            {
                language = ms;
            }
        }
        return language;
    }


}
