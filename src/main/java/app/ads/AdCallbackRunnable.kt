/*
 * Reports one fixed ad failure to a callback when run, with the integer code choosing whether it
 * is a show failure or a load failure for the given banner.
 */
package app.ads

import com.chartboost.sdk.callback.AdCallback
import com.chartboost.sdk.events.CacheEvent as AdLoadInfo
import com.chartboost.sdk.events.ShowEvent as AdShowInfo
import com.chartboost.sdk.events.CacheError as LoadError
import com.chartboost.sdk.events.CacheError.Code as LoadErrorType
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowError.Code as ShowErrorType
import com.chartboost.sdk.ads.Banner

internal class AdCallbackRunnable(
    private val callback: AdCallback,
    private val banner: Banner,
    private val callbackType: Int
) : Runnable {

    override fun run() {
        // Codes 0, 1 and 2 report show failures with an empty show event. Code 3 reports a load
        // failure because the session is not started. Any other value, negatives included, becomes
        // a disabled-banner load failure.
        when (callbackType) {
            0 -> callback.onAdShown(
                AdShowInfo(),
                ShowError(ShowErrorType.SESSION_NOT_STARTED)
            )

            1 -> callback.onAdShown(
                AdShowInfo(),
                ShowError(ShowErrorType.BANNER_DISABLED)
            )

            2 -> callback.onAdShown(
                AdShowInfo(),
                ShowError(ShowErrorType.NO_CACHED_AD)
            )

            // Load failures carry the banner inside their event, while show failures do not.
            3 -> callback.onAdLoaded(
                AdLoadInfo(banner),
                LoadError(LoadErrorType.SESSION_NOT_STARTED)
            )

            else -> callback.onAdLoaded(
                AdLoadInfo(banner),
                LoadError(LoadErrorType.BANNER_DISABLED)
            )
        }
    }
}
