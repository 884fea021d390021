/*
 * Plays video on the owner's active impression. Exceptions are caught and passed on with
 * VideoProtocolLog.TAG, not rethrown.
 */
package app.ads

internal class PlayVideoCommand(
    private val impression: AdOwner) : () -> Unit
{

    override fun invoke() {
        val ri = impression.impressionInterface
        // With an interface but no active impression it returns silently. The debug message
        // appears only when the interface is null.
        if (ri != null) {
            (ri as AdUnitRenderer2).activeImpression?.let { pr ->
                try {
                    (pr.adView.protocol as VideoPlayerImpl).playVideo()
                } catch (e: Exception) {
                    com.ironsource.sdk.controller.y_2.u("Invalid play video command: ", e, VideoProtocolLog.TAG)
                }
            }
            return
        }

        LogUtils2.logDebug("NativeBridgeCommand",
            "Impression interface is missing in template play video")
    }
}
