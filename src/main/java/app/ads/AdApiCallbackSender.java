package app.ads;

import android.os.Handler;

/**
 * Sends the ad API's callbacks to the app on the given (main-thread) handler.
 */
public final class AdApiCallbackSender {
    public final Handler handler;

    public AdApiCallbackSender(Handler handler) {
        this.handler = handler;
    }
}
