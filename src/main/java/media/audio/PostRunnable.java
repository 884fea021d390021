package media.audio;

import app.callback3.CallbackDispatcher;
import media.decoder.Releasable;

/**
 * Releases a decoder resource on the handler's thread (kind 0), so the caller's thread does not
 * wait for the release.
 */
public final class PostRunnable implements Runnable {
    public final CallbackDispatcher owner;
    public final Releasable releasable;
    public final int kind;

    public PostRunnable(CallbackDispatcher owner, Releasable releasable, int kind) {
        this.owner = owner;
        this.releasable = releasable;
        this.kind = kind;
    }

    @Override
    public void run() {
        releasable.release();
    }
}
