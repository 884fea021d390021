package app.ads

class CacheDataSourceProvider(private val owner: DownloadManager) : Function0<s7.y_2> {
    override fun invoke(): s7.y_2 {
        // The owner must be a VideoCache, or this cast throws.
        val cache = (owner as VideoCache).cacheDataSourceFactory
        return s7.m_2(cache, x6.j_2())
    }
}
