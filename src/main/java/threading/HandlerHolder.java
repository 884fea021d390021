package threading;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A background thread for disk writes and the handler that runs work on it.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
