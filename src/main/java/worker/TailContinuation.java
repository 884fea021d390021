package worker;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.helpers.AppCallbackHandler;

/**
 * The new tail of a serial task queue (AppCallbackHandler.submit, kind 7): it completes when the
 * job before it completes, whether that job succeeded or failed, so a failed job never blocks the
 * jobs queued after it.
 */
public final class TailContinuation implements Continuation<Object, Void> {
    public final AppCallbackHandler queue;
    public final int kind;

    public TailContinuation(AppCallbackHandler queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public Void then(Task<Object> task) {
        return null;
    }
}
