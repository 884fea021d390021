/*
 * When invoked, tells the owner's impression that video resumed by sending a RESUME event and
 * marking playback PLAYING, or logs a debug message if no impression is set.
 */
package app.ads


internal class ResumeVideoAction(private val owner: AdOwner) : Function0<Unit> {
    fun runVideoResumedCommand() {
        // Notify the impression of video resume
        owner.impressionInterface?.let { impression ->
            impression as AdWrapper
            impression.sendVideoEvent(VideoEvent.RESUME)
            impression.setPlaybackState(PlaybackState.PLAYING)
        }?: LogUtils2.logDebug("NativeBridgeCommand", "Impression interface is missing " +
                "in runVideoResumedCommand")
    }
    
    override fun invoke() {
        runVideoResumedCommand()
    }
    
}
