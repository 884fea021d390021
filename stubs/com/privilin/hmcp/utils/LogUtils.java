// Stand-in for the vendor's cloud-game client core: its logger, written to logcat and switched by
// Constants.IS_DEBUG / IS_INFO / IS_ERROR (the app clears them at SaaS init).
package com.privilin.hmcp.utils;

import android.util.Log;

import com.privilin.hmcp.Constants;

import java.util.Locale;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        if (Constants.IS_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (Constants.IS_INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (Constants.IS_INFO) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (Constants.IS_ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable error) {
        if (Constants.IS_ERROR) {
            Log.e(tag, String.valueOf(msg), error);
        }
    }

    public static void e(String tag, Throwable error) {
        if (Constants.IS_ERROR) {
            Log.e(tag, String.valueOf(error), error);
        }
    }

    public static void ifmt(String tag, String format, Object... args) {
        if (Constants.IS_INFO) {
            Log.i(tag, args == null || args.length == 0 ? String.valueOf(format) : String.format(Locale.US, format, args));
        }
    }
}
