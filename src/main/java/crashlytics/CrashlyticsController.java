package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crash reporter's controller: its single background worker, on which all report work runs in
 * order, and the breadcrumb log (the last messages before a crash, with their time since start).
 */
public final class CrashlyticsController {

    private static final int MAX_LOG_ENTRIES = 64;

    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    private final List<String> log = new ArrayList<>();

    /** Keeps one breadcrumb; the oldest goes once the log is full. Runs on the worker. */
    public void writeToLog(long timestamp, String message) {
        synchronized (log) {
            if (log.size() >= MAX_LOG_ENTRIES) {
                log.remove(0);
            }
            log.add(timestamp + " " + message);
        }
    }

    public List<String> getLog() {
        synchronized (log) {
            return Collections.unmodifiableList(new ArrayList<>(log));
        }
    }

    /** One thread that runs the submitted work in order. */
    public static final class BackgroundWorker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "Crashlytics Exception Handler");
            thread.setDaemon(true);
            return thread;
        });

        public Task<Void> submit(Runnable runnable) {
            return Tasks.call(executor, () -> {
                runnable.run();
                return null;
            });
        }

        /** Runs callable on the worker and follows the task it returns. */
        public <T> Task<T> submitTask(Callable<Task<T>> callable) {
            return Tasks.call(executor, callable).continueWithTask(task -> task.getResult());
        }
    }
}
