package loader;

import android.util.SparseArray;

import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The pool the download tasks run in (FileDownloader's thread pool, which the library keeps
 * package-private): at most maxSize at a time on executor; runnables keeps each task's runnable
 * by task id until filterAlive drops the finished ones.
 */
public final class DownloadPool {
    public SparseArray runnables = new SparseArray();
    public String name;
    public int mode;
    public ThreadPoolExecutor executor;
    public int maxSize;

    public synchronized void execute(DownloadLaunchRunnable runnable) {
        // The task is marked pending before it waits for a thread.
        runnable.pending();
        runnables.put(runnable.getId(), runnable);
        executor.execute(runnable);
    }

    /** Drops finished tasks; the number still running. */
    public synchronized int filterAlive() {
        SparseArray alive = new SparseArray();
        for (int i = 0; i < runnables.size(); i++) {
            DownloadLaunchRunnable runnable = (DownloadLaunchRunnable) runnables.valueAt(i);
            if (runnable != null && runnable.isAlive()) {
                alive.put(runnables.keyAt(i), runnable);
            }
        }
        runnables = alive;
        return alive.size();
    }

    /** The id of a running task other than excludeId that writes tempFilePath, or 0. */
    public synchronized int findRunningTaskIdBySameTempPath(String tempFilePath, int excludeId) {
        if (tempFilePath == null) {
            return 0;
        }
        for (int i = 0; i < runnables.size(); i++) {
            DownloadLaunchRunnable runnable = (DownloadLaunchRunnable) runnables.valueAt(i);
            if (runnable != null && runnable.isAlive() && runnable.getId() != excludeId
                    && tempFilePath.equals(runnable.getTempFilePath())) {
                return runnable.getId();
            }
        }
        return 0;
    }
}
