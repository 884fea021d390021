package net;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A queued network request. Its delivery state is guarded by lock; the markers record its way
 * through the queue (name and elapsed time). The delivery hands it the parsed result or the
 * error, then finishes it; a canceled request is only finished.
 */
public abstract class NetRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();
    private volatile boolean canceled;
    private volatile boolean finished;

    public abstract void deliverResponse(Object result);

    public abstract void deliverError(Exception error);

    public void addMarker(String tag) {
        synchronized (markers) {
            markers.add(tag + "@" + SystemClock.elapsedRealtime());
        }
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Ends the request with its last marker; later deliveries are ignored by the queue. */
    public void finish(String tag) {
        addMarker(tag);
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
