/*
 * Handles a tracking command from a web view message by reading its event name. The name is
 * recorded on the bridge's impression ad, or it is only logged when no ad is set.
 */
package app.ads

import android.util.Log
import org.json.JSONObject

internal class TrackingCommandAction(private val bridge: AdOwner, private val message: JSONObject?) : () -> Unit {
   override fun invoke(): Unit = trackEvent()
   
   private fun trackEvent() {
      try {
         // getString throws when the "event" key is absent, so such messages end in the catch
         // block; a null message yields null.
         val eventName: String? = message?.getString("event")
         if (eventName != null) {
            val ad = bridge.impressionInterface
            if (ad != null) {
               (ad as AdWrapper).recordEvent(eventName)
            } else {
               Log.d("NativeBridgeCommand", "JS->Native Track VAST event message: $eventName")
            }
         } else {
            LogUtils2.logError("NativeBridgeCommand", "Tracking command received but event is missing!")
         }
      } catch (e: Exception) {
         com.ironsource.sdk.controller.y_2.u(
            "Exception occured while parsing the message for webview tracking VAST: ",
            e,
            "NativeBridgeCommand",
         )
      }
   }
}
