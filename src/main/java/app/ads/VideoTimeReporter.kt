/*
 * Suspend loop that, after each wait, reads the tracker's elapsed time and sends it to the
 * player's event tracker and progress callback. The loop has no exit condition, so it only ends
 * through cancellation of its coroutine.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

class VideoTimeReporter(
    private val delayMs: Long,
    private val tracker: VideoTracker,
) : suspend (CoroutineScope) -> Unit {
    // Reports the playback position every delayMs until the coroutine is cancelled
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // The wait comes first, so the first report arrives one full interval after start, and
            // delay is also where cancellation takes effect.
            delay(delayMs)

            val ad = tracker.ad
            // With no ad, the tick is skipped but the loop keeps running.
            if (ad != null) {
                val ms = tracker.videoProgress.elapsedMs()
                val player = ad as VideoPlayerImpl
                // Milliseconds become float seconds, so 2500 ms gives 2.5 and a 30000 ms duration
                // gives 30.0.
                val sec = ms.toFloat() / 1000.0f
                val total = player.durationMs.toFloat() / 1000.0f
                val eventTracker = player.eventTracker
                if (eventTracker != null) {
                    val webView = player.webViewContainer?.webView
                    val json = JSONObject()
                    json.put("seconds", sec)
                    eventTracker.trackEvent(
                        TrackingEventName.PLAYBACK_TIME.value,
                        json.toString(),
                        webView,
                        player.location,
                        player.adTypeName
                    )
                }
                // onProgress takes the total first and the position second, and it runs even when
                // there is no event tracker.
                player.onProgress(total, sec)
            }
        }
    }
}
