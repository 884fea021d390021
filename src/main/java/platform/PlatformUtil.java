package platform;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** The platform's API level, and handlers on the calling thread's looper. */
public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    /** A handler on this thread's looper, or on the main looper when this thread has none. */
    public static Handler createLooperHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
