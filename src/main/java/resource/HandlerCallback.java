package resource;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of a plain main-looper handler (ResultHandler builds one): a message carrying a
 * Runnable as its object runs it; other messages are left to the handler.
 */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
            return true;
        }
        return false;
    }
}
