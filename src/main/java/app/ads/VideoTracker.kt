/*
 * Holds the ad player and its progress source for playback tracking, together with an optional Job
 * and the Main dispatcher.
 */
package app.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class VideoTracker(
    val ad: AdPlayer?,
    val videoProgress: VideoProgress
) : PlaybackTracker {
    var job: Job? = null
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
}
