/*
 * Handles the end of media playback in one of two ways chosen by kind. Kind 0 treats target as a
 * VideoController and checks whether playback really reached the end. Any other kind passes target
 * and the player to j9_2.a.
 */
package app.ads

import android.media.MediaPlayer
import com.inmobi.media.j9_2

internal class MediaCompletionListener(
    private val target: Any,
    private val kind: Int,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        when {
            kind == 0 -> {
                val controller = target as VideoController
                // The player is required here; a null player throws at this point.
                val tolerance = mediaPlayer!!.duration * 0.05
                // E.g. a 60000 ms video gives a tolerance of 3000 and a threshold of 57000, so a
                // position of 57500 counts as completed.
                val completionThreshold = mediaPlayer.duration - tolerance
                // Playback that reached the last 5% of the video counts as completed
                if (controller.playbackPosition >= completionThreshold) {
                    (controller.callback as VideoProtocol?)?.onVideoCompleted()
                } else {
                    // Reached when completion fires before the threshold, e.g. position 40000 of
                    // 60000.
                    controller.handlePrematureCompletion()
                }
            }
            
            else -> {
                j9_2.a(target as j9_2, mediaPlayer)
            }
        }
    }
    
    
}
