package app.ads

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

object SchedulerProvider : Function0<ScheduledExecutorService> {

    /**
     * Creates a scheduler with two core threads that are started right away.
     */
    override fun invoke(): ScheduledExecutorService {
        val threadFactory = WorkerThreadFactory()
        // Every invoke creates a separate pool, which the caller owns and must shut down.
        val executor = ScheduledThreadPoolExecutor(2, threadFactory)
        executor.prestartAllCoreThreads()
        return executor
    }
}
