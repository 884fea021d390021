/*
 * Static wrappers around one Handler bound to the main looper, so every posted Runnable runs on
 * the main thread whichever thread posts it.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private HandlerUtil() {
    }

    public static void post(Runnable r) {
        sHandler.post(r);
    }

    public static void postAtFrontOfQueue(Runnable r) {
        sHandler.postAtFrontOfQueue(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        sHandler.postDelayed(r, delayMillis);
    }

    /**
     * Removal matches by Runnable identity, so pass the same instance that was posted.
     */
    public static void removeCallbacks(Runnable r) {
        sHandler.removeCallbacks(r);
    }
}
