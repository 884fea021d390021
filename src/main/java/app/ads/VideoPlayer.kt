/*
 * Wraps a video asset for playback and opens its file lazily through a RandomAccessFileProvider.
 * reset rewinds the position and cancels any running job. It then has the listener reset its media
 * player, set the data source again and start preparation, and finally notifies the video events
 * object.
 */
package app.ads

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

internal class VideoPlayer(
    videoAsset: VideoAsset,
    val listener: VideoPlayerListener,
    mediaController: MediaController,
    val dispatcher: CoroutineDispatcher,
) {
    var volume: Float = 0.01f

    var position: Long = 0

    val fileLazy = lazy(
        RandomAccessFileProvider(
            RandomAccessFileFactory,
            videoAsset,
            FileReadHelper(),
            mediaController,
        ),
    )

    val fileSize: Long = videoAsset.expectedFileSize
    var job: Job? = null

    @Throws(IOException::class)
    fun reset() {
        position = 0

        job?.cancel(null)

        job = null

        // The listener must be a MediaPlayerVideoListener, or reset throws ClassCastException.
        val playerListener = listener as MediaPlayerVideoListener

        // The resetting flag is set before the media player is reset.
        playerListener.resetting = true
        playerListener.mediaPlayer?.reset()

        playerListener.setupDataSource()

        playerListener.mediaPlayer?.prepareAsync()

        (playerListener.videoEvents as VideoProtocol?)?.onPlayerReset()
    }
}
