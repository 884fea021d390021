package app.preview;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A background queue of the photo picker's media work (MediaStoreHelper keeps one for disk reads
 * and one for thumbnails): jobs run one after another on their own daemon thread, in the order
 * they were given.
 */
public final class SearchListener {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "picker-media");
            thread.setDaemon(true);
            return thread;
        }
    });

    public void execute(Runnable job) {
        worker.execute(job);
    }
}
