package app.ads

internal class PlayVideoCommand(
    private val impression: AdOwner) : () -> Unit
{

    override fun invoke() {
        val ri = impression.impressionInterface
        if (ri != null) {
            (ri as AdUnitRenderer).currentImpression?.let { pr ->
                try {
                    (pr.viewHolder.viewProtocol as VideoPlayerImpl).playVideo()
                } catch (e: Exception) {
                    com.ironsource.sdk.controller.y_2.u("Invalid play video command: ", e, VIDEO_TAG)
                }
            }
            // Skips the missing-interface log below.
            return
        }

        LogUtils.logDebug("NativeBridgeCommand",
            "Impression interface is missing in template play video")
    }
}
