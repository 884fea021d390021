// Stand-in for the Facebook SDK core (com.facebook:facebook-core), which no registry here serves:
// there is no Facebook app id or account; initialisation only records the application context.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    /** The Facebook domain the SDK builds its URLs on. */
    public static final String r = "facebook.com";

    private static volatile Context applicationContext;
    private static volatile String applicationId;
    private static ExecutorService executor;

    private FacebookSdk() {
    }

    /**
     * Records the application context and the app id from the manifest meta-data
     * "com.facebook.sdk.ApplicationId", if any. Nothing is contacted.
     */
    public static synchronized void sdkInitialize(Context context) {
        if (applicationContext != null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        applicationContext = appContext;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object id = metaData.get("com.facebook.sdk.ApplicationId");
                applicationId = id != null ? String.valueOf(id) : null;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            applicationId = null;
        }
    }

    /** The application context; like the SDK, throws until sdkInitialize has run. */
    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return context;
    }

    /** The app id from the manifest; empty when none is configured. */
    public static String getApplicationId() {
        getApplicationContext();
        String id = applicationId;
        return id != null ? id : "";
    }

    /** The SDK's background executor. */
    public static synchronized Executor d() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
