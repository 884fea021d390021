package r2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Image requests by cache key: inFlight holds those still loading, done those that ended and wait
 * for flushTask, which hands them out together on the main thread. While a flush is scheduled,
 * later requests join its batch.
 */
public final class RequestQueue {
    public final HashMap<String, PendingRequest> inFlight = new HashMap<>();
    public final HashMap<String, PendingRequest> done = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable flushTask;

    /** Delivers every request of the batch, empties it, and lets the next one schedule a flush. */
    public void flush() {
        ArrayList<PendingRequest> batch = new ArrayList<>(done.values());
        done.clear();
        flushTask = null;
        for (PendingRequest request : batch) {
            request.deliver();
        }
    }
}
