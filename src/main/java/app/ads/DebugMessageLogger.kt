/*
 * Logs a debug message sent from JavaScript to native code, formatted through
 * Impression.formatMessage. Any exception during formatting or logging goes to
 * com.ironsource.sdk.controller.y_2.u with the NativeBridgeCommand tag instead of propagating.
 */
package app.ads

import org.json.JSONObject

internal class DebugMessageLogger(val bridge: Impression, val message: JSONObject) : () -> Unit {
    override fun invoke() {
        try {
            LogUtils2.logDebug(
                "NativeBridgeCommand",
                "Debug message: ${Impression.formatMessage(message, "JS->Native Debug message: ")}"
            )
        } catch (e: Exception) {
            com.ironsource.sdk.controller.y_2.u(
                "Exception occurred while parsing the message for webview debug track event: ",
                e,
                "NativeBridgeCommand"
            )
        }
    }
}
