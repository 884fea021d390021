package dispatch;

import app.callback2.GameEntryFlow;
import app.executor.CuckooImpl;

/**
 * Main-thread step of a game launch (GameEntryFlow). Kind 14: a visitor whose free time is used
 * up is sent to sign in instead of being shown the time-over prompt; the host app opens its
 * login (CuckooImpl.notifyLogin, no one waits for the result).
 */
public final class DispatchRunnable implements Runnable {
    public final GameEntryFlow flow;
    public final int kind;

    public DispatchRunnable(GameEntryFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            CuckooImpl.getInstance().notifyLogin(null);
        }
    }
}
