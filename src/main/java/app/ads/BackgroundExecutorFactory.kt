/*
 * Each call builds a new pool of four threads, all started at once, that takes tasks from a
 * PriorityBlockingQueue.
 */
package app.ads

import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object BackgroundExecutorFactory : () -> ExecutorService {

    override fun invoke(): ExecutorService =
        PriorityBlockingQueue<Runnable>().run {
            // Core and maximum sizes are both 4, so the 10-second keep-alive never removes a
            // thread. Queued tasks need a natural order, or insertion throws ClassCastException.
            ThreadPoolExecutor(
                4,
                4,
                10L,
                TimeUnit.SECONDS,
                this
            ).apply { prestartAllCoreThreads() }
        }
}
