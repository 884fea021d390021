package logging;

import android.util.Log;

/**
 * Logger of the crash reporter: writes under the "FirebaseCrashlytics" tag, info and above
 * always, debug only when that tag is set loggable at DEBUG (adb shell setprop log.tag...).
 */
public final class CrashLogger {
    public static final String TAG = "FirebaseCrashlytics";

    public static final CrashLogger defaultLogger = new CrashLogger(TAG);

    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    private boolean canLog(int level) {
        return level >= Log.INFO || Log.isLoggable(tag, level);
    }

    public void debug(String text) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, text);
        }
    }

    public void warn(String text, Throwable throwable) {
        if (canLog(Log.WARN)) {
            Log.w(tag, text, throwable);
        }
    }
}
