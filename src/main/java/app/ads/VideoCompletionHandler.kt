/*
 * Reacts to the end of an ad video. For interstitials onAdCompleted only logs, and for rewarded
 * ads it posts a CompletionRunnable with the location and reward to the dispatcher's UI-thread
 * handler; other ad types do nothing. sendVideoComplete builds a POST to the video-complete
 * endpoint with the ad's identifiers and reward, adds timing data when both times are known, and
 * hands it to the network service.
 */
package app.ads

import app.ad.AdType

internal class VideoCompletionHandler(
    val adUnit: AdUnit,
    private val adType: AdType,
    val completeRequest: ClickRequestTracker,
    val adUnitRendererImpressionCallback: ImpressionCallback,
) : VideoCompletionCallback {
    override fun onAdCompleted() {
        if (adType == AdType.INTERSTITIAL) {
            LogUtils2.logInfo(AdUnitLog.TAG, "didCompleteInterstitial delegate used to be sent here")
        } else if (adType == AdType.REWARDED) {
            val placementId = adUnit.location
            val reward = adUnit.reward
    
            val adWrapper = adUnitRendererImpressionCallback as AdWrapper
            // With no callback dispatcher, nothing is posted and the completion goes unreported.
            adWrapper.callbackDispatcher?.let {
                val ad = it.ad
                val callback = it.callback
                // Posting to the UI-thread handler runs the callback on that handler's thread
                // rather than the caller's.
                it.uiThread.handler().post(CompletionRunnable(callback, ad, placementId, reward))
            }
        }
    }
    
    override fun sendVideoComplete(
        location: String,
        playbackTime: Float?,
        totalTime: Float?,
    ) {
        val adId = adUnit.adId
        val cgn = adUnit.cgn
        val reward = adUnit.reward
        val currencyName = adUnit.rewardCurrency
        val videoCompleteRequestUrl = "https://live.chartboost.com"
        
        completeRequest.currentTask = null
        val postRequest = PostRequest(
            videoCompleteRequestUrl,
            "/api/video-complete",
            (completeRequest.requestBodyBuilder as RequestBodyBuilder).build(),
            Priority.NORMAL,
            completeRequest,
            completeRequest.requestQueue as EventTracker
        ).apply {
            addParam("location", location)
            addParam("reward", reward)
            addParam("currency-name", currencyName)
            addParam("ad_id", adId)
            // This path always reports a completion that was not forced closed.
            addParam("force_close", false)
            addParam("cgn", cgn)
        }
    
        // Adding relevant time data from the video playback
        if (playbackTime != null && totalTime != null) {
            // Both times are divided by 1000, so totalTime 30000 and playbackTime 15000 are sent
            // as 30.0 and 15.0; if either is null, neither is added.
            postRequest.addParam("total_time", totalTime / 1000f)
            postRequest.addParam("playback_time", playbackTime / 1000f)
            LogUtils2.logDebug(VideoCompleteLog.TAG, "TotalDuration: $totalTime PlaybackTime: $playbackTime")
        }
    
        (completeRequest.networkService as NetworkService).send(postRequest)
    }
}
