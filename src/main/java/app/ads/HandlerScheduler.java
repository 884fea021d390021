package app.ads;

import android.content.Context;
import android.os.Handler;

/**
 * Runs the ad SDK's work on the given (main-thread) handler.
 */
public final class HandlerScheduler {
    public final Context context;
    public final Handler handler;

    public HandlerScheduler(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
