/*
 * Applies orientation params to the renderer, by default allowing changes and forcing none.
 */
package app.ads

import org.json.JSONObject

internal class SetOrientationCommand(private val bridge: Impression, private val params: JSONObject?) : Function0<Unit> {
    override fun invoke() {
        try {
            // Missing params or keys fall back to true and "none", so an empty command still calls
            // setOrientation(true, "none").
            val allowOrientationChange =  params?.optBoolean("allowOrientationChange", true) ?: true
            val forceOrientation = params?.optString("forceOrientation", "none") ?: "none"
            val model = bridge.renderer ?: run {
                LogUtils2.logDebug("NativeBridgeCommand", "Impression interface is missing in setOrientation")
                return
            }
            (model as ImpressionController).setOrientation(allowOrientationChange, forceOrientation)
        } catch (e: Exception) {
            // Any exception, including a failed cast, is logged as invalid.
            LogUtils2.logError("NativeBridgeCommand", "Invalid set orientation command")
        }
    }
}
