// Stand-in for the vendor's cloud-game client core: its short debug logger, written to logcat.
package com.privilin.hmcp.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
