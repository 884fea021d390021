/*
 * Video pre-caching settings: byte limit, per-window unit caps with cellular variants, TTL, buffer
 * size, player type.
 */
package app.ads

data class VideoPreCachingModel(
    val maxBytes: Long,
    val maxUnitsPerTimeWindow: Int,
    val maxUnitsPerTimeWindowCellular: Int,
    val timeWindow: Long,
    val timeWindowCellular: Long,
    val ttl: Long,
    val bufferSize: Int,
    val videoPlayer: VideoPlayerType,
)
