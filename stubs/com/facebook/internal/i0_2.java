// Stand-in for the Facebook SDK's FetchedAppSettingsManager under its R8 name (no registry serves
// the SDK): with no Facebook app id there are no settings to fetch.
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class i0_2 {
    /** Callbacks waiting for the settings. */
    public static final ConcurrentLinkedQueue<Object> e = new ConcurrentLinkedQueue<>();

    private i0_2() {
    }

    /** loadAppSettingsAsync: no settings will come, so the waiting callbacks are let go. */
    public static void d() {
        e.clear();
    }

    /** queryAppSettings: there are no settings for any app id. */
    public static g0_2 k(String applicationId, boolean forceRequery) {
        return null;
    }
}
