/*
 * Pauses the video of the renderer's active impression. It stops the progress tracker first and
 * then pauses the player, if one exists.
 */
package app.ads

import kotlin.jvm.functions.Function0

class PauseVideoCommand(
    val owner: Impression,
) : Function0<Unit> {
    override fun invoke() {
        val adUnitRenderer = owner.renderer

        if (adUnitRenderer != null) {
            // This cast sits outside the try, so a renderer that is not an AdUnitRenderer2 throws
            // to the caller.
            val impression = (adUnitRenderer as AdUnitRenderer2).activeImpression

            if (impression != null) {
                try {
                    // A protocol that is not a VideoProtocol throws ClassCastException, which the
                    // catch logs instead of propagating.
                    val videoProtocol = impression.adView.protocol as VideoProtocol

                    LogUtils2.logDebug("VideoProtocol", "pauseVideo()")

                    videoProtocol.progressTracker.stop()

                    videoProtocol.videoPlayer?.pause()
                } catch (e: Exception) {
                    com.ironsource.sdk.controller.y_2.u("Invalid pause video command: ", e, VideoProtocolLog.TAG)
                }
            }
        } else {
            // A null renderer is only logged, while a null active impression does nothing.
            LogUtils2.logDebug("NativeBridgeCommand", "Impression interface is missing in template pause video")
        }
    }
}
