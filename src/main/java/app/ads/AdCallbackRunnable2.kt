package app.ads

import app.ads.api.Ad
import app.ads.callbacks.ShowCallback
import app.ads.events.LoadError
import app.ads.events.LoadErrorCode
import app.ads.events.LoadEvent
import app.ads.events.ShowError
import app.ads.events.ShowErrorCode
import app.ads.events.ShowEvent

/**
 * Runnable that sends an ad callback.
 */
class AdCallbackRunnable2(
    private val callback: ShowCallback,
    private val ad: Ad,
    private val callbackType: Int
) : Runnable {
    override fun run() {
        // 0 and 1 report show failures: session not started and no cached ad. Any other value
        // reports a load failure carrying the ad.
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
