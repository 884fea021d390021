package crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread on which the crash reporter's task continuations run (those that
 * wake a thread waiting for a task, which may be the main thread).
 */
public final class TaskUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(
            runnable -> new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor"));

    private TaskUtils() {
    }
}
