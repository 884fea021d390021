package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The open-measurement pass over the ad sessions' views, run on the main thread while the app is
 * visible: ScreenStateListener starts it when the app becomes visible and, when it is hidden,
 * removes the pending task and drops the handler. No ad is shown in this app (no fill), so a pass
 * finds no session view to measure.
 */
public final class Lifecycle {
    public static final Lifecycle INSTANCE = new Lifecycle();

    /** The main-thread handler while started; null while stopped. */
    public static Handler handler;

    /** One measurement pass. */
    public static final Runnable task = () -> {
    };

    private Lifecycle() {
    }

    /** Makes the handler and posts a pass; does nothing while already started. */
    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(task);
        }
    }
}
