/*
 * Maps an impression dependency to impression data by copying nine fields one-for-one; as a
 * Function1 singleton it can be passed wherever a mapping function is expected, with invoke
 * delegating to the named method.
 */
package app.ads

object ImpressionMapper2 : Function1<ImpressionDependency, ImpressionData> {
    fun toImpressionData(impressionDependency: ImpressionDependency): ImpressionData =
        ImpressionData(
            campaignId = impressionDependency.campaignId,
            mediaUrl = impressionDependency.mediaUrl,
            trackingUrl = impressionDependency.trackingUrl,
            ctaUrl = impressionDependency.ctaUrl,
            timestamp = impressionDependency.timestamp,
            adFormat = impressionDependency.adFormat,
            networkName = impressionDependency.networkName,
            placement = impressionDependency.placement,
            viewportInfo = impressionDependency.viewportInfo,
        )

    override fun invoke(impressionDependency: ImpressionDependency): ImpressionData =
        toImpressionData(impressionDependency)
}
