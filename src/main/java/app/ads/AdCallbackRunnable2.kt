/*
 * Delivers one failure result to a show/load callback when run, with the kind picked by
 * callbackType. Both show results pass a fresh ShowEvent and never use the ad. Only the load
 * branch wraps the ad in a load event.
 */
package app.ads

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callback.AdCallback as ShowCallback
import com.chartboost.sdk.events.CacheError as LoadError
import com.chartboost.sdk.events.CacheError.Code as LoadErrorCode
import com.chartboost.sdk.events.CacheEvent as LoadEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowError.Code as ShowErrorCode
import com.chartboost.sdk.events.ShowEvent

/**
 * Runnable that sends an ad callback.
 */
class AdCallbackRunnable2(
    private val callback: ShowCallback,
    private val ad: Ad,
    private val callbackType: Int
) : Runnable {
    override fun run() {
        // Only 0 and 1 select show failures: session not started and no cached ad. Any other
        // value, for example 2 or -1, becomes a load failure with session not started.
        when (callbackType) {
            0 -> callback.onAdShown(
                ShowEvent(),
                ShowError(ShowErrorCode.SESSION_NOT_STARTED)
            )
            1 -> callback.onAdShown(
                ShowEvent(),
                ShowError(ShowErrorCode.NO_CACHED_AD)
            )
            else -> // LOAD
                callback.onAdLoaded(
                    LoadEvent(ad),
                    LoadError(LoadErrorCode.SESSION_NOT_STARTED)
                )
        }
    }

}
