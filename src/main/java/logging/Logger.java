package logging;

import android.util.Log;

/**
 * The app's logger: one-line messages to logcat under a fixed tag. The static methods log at
 * their level; getDefault() gives the shared instance for the tagged error(tag, message, error).
 */
public final class Logger {
    public static final String TAG = "OneTap";

    private static final Logger DEFAULT = new Logger();

    private Logger() {
    }

    public static Logger getDefault() {
        return DEFAULT;
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
