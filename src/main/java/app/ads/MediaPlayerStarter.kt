/*
 * Function object that starts the controller's media player when invoked.
 */
package app.ads

class MediaPlayerStarter(private val receiver: MediaPlayerController) : () -> Unit {
    override fun invoke() {
        receiver.startMediaPlayer()
    }
}
