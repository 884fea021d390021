/*
 * Holds two lazy executors. getBackgroundExecutor creates the scheduler on its first call and
 * returns that same instance afterward.
 */
package app.ads

import java.util.concurrent.ScheduledExecutorService

class ExecutorProvider : BackgroundExecutorHolder {
    val primaryExecutor = lazy(BackgroundExecutorFactory)

    private val backgroundExecutor = lazy(SchedulerProvider)

    fun getBackgroundExecutor(): ScheduledExecutorService {
        return backgroundExecutor.value
    }
}
