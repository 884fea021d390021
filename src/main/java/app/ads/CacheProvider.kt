/*
 * Provider that builds a new VideoCache on every invocation.
 */
package app.ads

object CacheProvider : Function0<VideoCache> {
    override fun invoke(): VideoCache {
        return VideoCache()
    }
}
