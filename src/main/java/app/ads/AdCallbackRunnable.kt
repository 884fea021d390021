package app.ads

import callbacks.AdCallback
import events.AdLoadInfo
import events.AdShowInfo
import events.LoadError
import events.LoadErrorType
import events.ShowError
import events.ShowErrorType
import com.chartboost.sdk.ads.Banner

internal class AdCallbackRunnable(
    private val callback: AdCallback,
    private val banner: Banner,
    private val callbackType: Int
) : Runnable {

    /**
     * Codes 0 to 2 report show errors and 3 a load error; any other code becomes a banner-disabled
     * load error.
     */
    override fun run() {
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

            // Load callbacks carry the banner, while show callbacks get a no-argument AdShowInfo.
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
