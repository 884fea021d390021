// Stand-in for the Adjust SDK's Adjust (no registry here serves it as a plain jar): onCreate starts
// the SDK, which is then enabled; sessions and events are accepted and dropped.
package com.adjust.sdk;

public final class Adjust {
    private static volatile boolean started;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
        if (config != null) {
            started = true;
        }
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static boolean isEnabled() {
        return started;
    }

    /** Dropped: there is no Adjust account to send it to. */
    public static void trackEvent(AdjustEvent event) {
    }
}
