/*
 * Takes a video duration sent from the JS side, stores it on the ad owner in milliseconds and
 * copies it into the current impression's video state; any exception is reported back as an error
 * object.
 */
package app.ads

import org.json.JSONObject

class TotalDurationUpdater(private val videoBridge: AdOwner, private val params: JSONObject?) :
    () -> Unit {
    /**
     * Null params or no duration field give 0; 2.5 seconds becomes 2500 ms.
     */
    override fun invoke() {
        try {
            // Duration arrives in seconds and is stored in milliseconds
            this.videoBridge.totalDuration =
                (params?.optDouble("duration", 0.0)?.toFloat() ?: 0f) * 1000
            LogUtils2.logDebug(
                "NativeBridgeCommand",
                "######### JS->Native Video total player duration" +
                    this.videoBridge.totalDuration
            )
            // Null links further down the safe-call chain skip the copy without a log.
            if (this.videoBridge.impressionInterface != null) {
                (this.videoBridge.impressionInterface as AdWrapper).impressionHolder?.impression?.videoState?.totalDuration =
                    this.videoBridge.totalDuration
            } else {
                LogUtils2.logDebug(
                    "NativeBridgeCommand",
                    "Impression interface is missing in totalVideoDuration"
                )
            }
        } catch (e: Exception) {
            this.videoBridge.reportError(JSONObject().put("message", "Parsing exception unknown field for total player duration: $e"))
        }
    }
}
