package app.ads

/**
 * The data of one impression (ImpressionMapper2 copies it from an ImpressionDependency).
 */
data class ImpressionData(
    val campaignId: String?,
    val mediaUrl: String?,
    val trackingUrl: String?,
    val ctaUrl: String?,
    val timestamp: Long,
    val adFormat: String?,
    val networkName: String?,
    val placement: String?,
    val viewportInfo: String?,
)
