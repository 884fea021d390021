/*
 * Runnable that delivers a fixed failure to an ad callback, with the integer kind choosing the
 * error and the callback method.
 */
package app.ads

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callback.AdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent

class CallbackRunnable(
    private val callback: AdCallback,
    private val ad: Ad,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Kinds 0 and 1 report a show failure, and every other value, negatives included, reports
        // a cache failure.
        when (kind) {
            // Kind 0 means the show was tried before the session started.
            0 -> {
                val p = ShowEvent()
                val error = ShowError(ShowError.Code.SESSION_NOT_STARTED)
                callback.onAdShown(p, error)
            }
            1 -> {
                val p = ShowEvent()
                val error = ShowError(ShowError.Code.NO_CACHED_AD)
                callback.onAdShown(p, error)
            }
            else -> {
                // Only the load failure carries the ad in its event, while show events are built
                // empty.
                val event = CacheEvent(ad)
                val error = CacheError(CacheError.Code.SESSION_NOT_STARTED)
                callback.onAdLoaded(event, error)
            }
        }
    }
}
