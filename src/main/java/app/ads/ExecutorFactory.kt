package app.ads

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import java.util.concurrent.Executors

/**
 * Creates a [DownloadManager] backed by a two-thread pool, sets its limit to 1 and registers [listener] on it.
 */
internal object ExecutorFactory : (Context, DatabaseProvider, Cache, DataSource.Factory, DownloadManager.Listener) -> DownloadManager {

    override fun invoke(
        context: Context,
        databaseProvider: DatabaseProvider,
        cache: Cache,
        downloaderFactory: DataSource.Factory,
        listener: DownloadManager.Listener
    ): DownloadManager {
        // Downloads run on a fixed pool of two threads.
        val manager = DownloadManager(context, databaseProvider, cache, downloaderFactory, Executors.newFixedThreadPool(2))
        // The manager changes the limit only when it differs, so no redundant message is sent.
        manager.maxParallelDownloads = 1
        manager.addListener(listener)
        return manager
    }
}
