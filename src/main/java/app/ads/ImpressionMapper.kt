/*
 * Maps an impression dependency to a VideoCompletionHandler by passing on its ad unit, ad type,
 * complete request and impression callback.
 */
package app.ads

internal object ImpressionMapper : Function1<ImpressionDependency, VideoCompletionHandler> {
    override fun invoke(impressionDependency: ImpressionDependency): VideoCompletionHandler {
        return VideoCompletionHandler(
            impressionDependency.adUnit,
            impressionDependency.adType,
            impressionDependency.completeRequest,
            impressionDependency.impressionCallback
        )
    }
}
