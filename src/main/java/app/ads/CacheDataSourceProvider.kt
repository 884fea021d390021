/*
 * Supplies an ExoPlayer media source factory that reads through the owner's cache data source
 * factory.
 */
package app.ads

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource

class CacheDataSourceProvider(private val owner: DownloadManager) : Function0<MediaSource.Factory> {
    override fun invoke(): MediaSource.Factory {
        // The owner must be a VideoCache at runtime, or this cast throws.
        val cache = (owner as VideoCache).cacheDataSourceFactory
        return DefaultMediaSourceFactory(cache, DefaultExtractorsFactory())
    }
}
