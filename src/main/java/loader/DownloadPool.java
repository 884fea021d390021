package loader;

import android.util.SparseArray;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The pool the download tasks run in: at most maxSize at a time on executor; runnables keeps the
 * running ones (by identity) until filterAlive drops the finished.
 */
public final class DownloadPool {
    public SparseArray runnables = new SparseArray();
    public String name;
    public int mode;
    public ThreadPoolExecutor executor;
    public int maxSize;

    public synchronized void execute(Runnable runnable) {
        Future<?> future = executor.submit(runnable);
        runnables.put(System.identityHashCode(runnable), future);
    }

    /** Drops finished tasks; the number still running. */
    public synchronized int filterAlive() {
        SparseArray alive = new SparseArray();
        for (int i = 0; i < runnables.size(); i++) {
            Future<?> future = (Future<?>) runnables.valueAt(i);
            if (future != null && !future.isDone()) {
                alive.put(runnables.keyAt(i), future);
            }
        }
        runnables = alive;
        return alive.size();
    }
}
