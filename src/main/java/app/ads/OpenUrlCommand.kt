/*
 * Opens the URL parsed from the params through the renderer's click handler, catching exceptions
 * from parsing and opening.
 */
package app.ads

import android.content.ActivityNotFoundException
import org.json.JSONObject

internal class OpenUrlCommand(private val bridge: Impression, private val params: JSONObject?) :
    Function0<Unit> {
    override fun invoke() {
        try {
            // Without a renderer the command only logs and returns, and nothing is opened.
            val model = bridge.renderer ?: run {
                LogUtils2.logDebug("NativeBridgeCommand", "Impression interface is missing in openUrl")
                return
            }

            val url = bridge.parser.toWrapper(params)
            (model as ImpressionController).clickHandler?.urlOpener?.openUrl(url)
        } catch (e: ActivityNotFoundException) {
            LogUtils2.logError("NativeBridgeCommand", "ActivityNotFoundException occured when opening a url in a browser: $e")
        } catch (e: Exception) {
            com.ironsource.sdk.controller.y_2.u(
                "Exception while opening a browser view with MRAID url: ",
                e,
                "NativeBridgeCommand"
            )
        }
    }
}
