// Stand-in for play-services-ads MobileAds, which no registry here serves. Initialisation completes
// (on the main thread) with no adapters; every ad request made afterwards reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.NoFill;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        synchronized (MobileAds.class) {
            initialized = true;
        }
        if (listener != null) {
            InitializationStatus status = Collections::emptyMap;
            NoFill.post(() -> listener.onInitializationComplete(status));
        }
    }

    static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        requestConfiguration = configuration;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static VersionInfo getVersion() {
        // Fixed here; the real call reports the version of the linked SDK.
        return new VersionInfo(22, 6, 0);
    }
}
