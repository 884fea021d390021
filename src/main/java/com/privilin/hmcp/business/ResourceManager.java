package com.privilin.hmcp.business;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.beans.Language;
import com.privilin.hmcp.utils.LogUtils;

import java.util.Locale;

/**
 * The SDK's strings in the language the SDK is set to (LanguageManager.updateLanguage), read
 * through the context HmcpManager.init was given.
 */
public final class ResourceManager {
    private static final String TAG = "ResourceManager";
    private static final ResourceManager INSTANCE = new ResourceManager();

    private Locale locale;
    private Context baseContext;
    private Resources localized;

    private ResourceManager() {
    }

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /** Later strings come in the language's locale. */
    public synchronized void updateLanguage(Language language) {
        if (language == null) {
            return;
        }
        locale = language.getLocale();
        localized = null;
    }

    /** The string in the SDK's language; empty when the SDK has no context yet (before init). */
    public static String getString(int resId) {
        Resources resources = INSTANCE.resources();
        if (resources == null) {
            LogUtils.e(TAG, "getString(" + resId + "): no context, HmcpManager.init not called");
            return "";
        }
        return resources.getString(resId);
    }

    private synchronized Resources resources() {
        Context context = HmcpManager.getInstance().getAppContext();
        if (context == null) {
            return null;
        }
        if (locale == null) {
            return context.getResources();
        }
        if (localized == null || baseContext != context) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            localized = context.createConfigurationContext(configuration).getResources();
            baseContext = context;
        }
        return localized;
    }
}
