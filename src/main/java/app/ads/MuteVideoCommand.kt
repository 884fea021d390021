/*
 * Mutes the video of the owner's current impression, logging and returning early when there is no
 * impression interface.
 */
package app.ads

class MuteVideoCommand(private val owner: AdOwner) : () -> Unit {
    override fun invoke() = muteVideo()

    fun muteVideo() {
        val session = owner.impressionInterface
        if (session == null) {
            LogUtils2.logDebug("NativeBridgeCommand", "Impression interface is missing in template mute video")
            return
        }
        val renderer = (session as AdImpression).renderer
        // A null renderer means nothing happens and nothing is logged.
        if (renderer != null) {
            try {
                val player = renderer.holder.player
                // VideoPlayerImpl stops its playback timer and mutes through its volume setter;
                // other players set volume directly and post VOLUME_CHANGE.
                if (player is VideoPlayerImpl) {
                    player.playbackTimer?.cancel()
                    player.volumeSetter.setVolume(0f)
                } else {
                    player.volume = 0f
                    player.postEvent(VideoEvent.VOLUME_CHANGE)
                }
            } catch (e: Exception) {
                LogUtils2.logError(TagHolderTwo.TAG, "Invalid mute video command")
            }
        }
    }
}
