package crash;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Run by the shutdown hook of a named background executor: stops it, gives queued work two time
 * units to finish, then interrupts whatever still runs.
 */
public final class ShutdownTask implements Runnable {
    private static final long TIMEOUT = 2;

    public final String name;
    public final ExecutorService service;
    public final TimeUnit unit;

    public ShutdownTask(String name, ExecutorService service, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            Log.d("FirebaseCrashlytics", "Executing shutdown hook for " + name);
            service.shutdown();
            if (!service.awaitTermination(TIMEOUT, unit)) {
                Log.d("FirebaseCrashlytics", name + " did not shut down in the allocated time. Requesting immediate shutdown.");
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            Log.d("FirebaseCrashlytics", "Interrupted while waiting for " + name + " to shut down. Requesting immediate shutdown.");
            service.shutdownNow();
        }
    }
}
