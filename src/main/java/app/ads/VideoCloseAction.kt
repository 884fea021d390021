/*
 * Closes the video player of the owner's current impression when invoked.
 */
package app.ads

class VideoCloseAction(private val owner: AdOwner) : () -> Unit {
    override fun invoke() {
        closeVideo()
    }

    fun closeVideo() {
        val handler = owner.impressionInterface
        // Without an impression interface, only a debug line is logged and nothing is closed.
        if (handler == null) {
            LogUtils2.logDebug("NativeBridgeCommand", "Impression interface is missing in template close video")
            return
        }
        val impression = (handler as ImpressionHandler).impression
        // A null impression is skipped silently.
        if (impression != null) {
            // Any exception, including a failed cast to VideoPlayerImpl, is caught here so the
            // close command never throws.
            try {
                val currentAd = impression.wrapper.player as VideoPlayerImpl
                currentAd.close()
            } catch (e: Exception) {
                com.ironsource.sdk.controller.y_2.u("Invalid close video command: ", e, TagHolderTwo.TAG)
            }
        }
    }
}
