package request;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The image loader's network queue: each request added runs on one of {@link #THREADS} worker
 * threads (a request downloads and decodes its image and hands the result back itself).
 */
public final class RequestDispatcher {
    static final int THREADS = 4;

    private final ExecutorService workers = Executors.newFixedThreadPool(THREADS, new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "image-request-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public void add(Runnable request) {
        workers.execute(request);
    }
}
