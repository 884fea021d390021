package app.ads

import android.content.Context
import java.util.concurrent.Executors

/**
 * Creates a [q7.j_2] backed by a two-thread pool, sets its limit to 1 and registers [listener] on it.
 */
internal object ExecutorFactory : (Context, u6.b_2, g8.b_2, f8.g0_2, q7.h_2) -> q7.j_2 {

    override fun invoke(
        context: Context,
        databaseProvider: u6.b_2,
        cache: g8.b_2,
        downloaderFactory: f8.g0_2,
        listener: q7.h_2
    ): q7.j_2 {
        // Downloads run on a fixed pool of two threads.
        val manager = q7.j_2(context, databaseProvider, cache, downloaderFactory, Executors.newFixedThreadPool(2))
        // The limit is changed only when it differs, so no redundant counter bump or message is
        // sent; the message carries the value 1.
        if (manager.j != 1) {
            manager.j = 1
            manager.f++
            manager.c.obtainMessage(4, 1, 0).sendToTarget()
        }
        manager.e.add(listener)
        return manager
    }
}
