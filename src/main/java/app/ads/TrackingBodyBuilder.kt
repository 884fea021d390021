/*
 * Serializes a tracking event plus SDK and device info into a JSON string. buildEventJson fills
 * top-level fields in separate try blocks, so a failure in one group is logged while the other
 * groups are still written. Fields put before the failure in the same group stay in the result.
 * Device state and consent fields go under "payload" as a nested object from buildDeviceDataJson,
 * which wraps all its puts in one try.
 */
package app.ads

import android.util.Log
import org.json.JSONObject
import java.util.Locale

internal class TrackingBodyBuilder {
    /**
     * Each call makes a new empty JSONObject, so builds never share state.
     */
    private val jsonFactory: Function0<JSONObject> = ::JSONObject
    fun buildEventJson(event: TrackingEvent, info: SdkInfo): String =
        jsonFactory().apply {
            // Read once because both the ad group and the payload use it.
            val adType = event.adType
            try {
                // JSONObject.put with a null value removes the key rather than storing null, so
                // absent info fields are simply left out.
                put("app_id", info.appId)
                put("chartboost_sdk_version", info.sdkVersion)
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
            try {
                put("event_name", event.eventName.value)
                put("event_message", event.message)
                put("event_type", event.type.name)
                // Sent divided by 1000; with an integer timestamp the remainder is dropped, so
                // 12345 becomes 12.
                put("event_timestamp", event.timestamp / 1000)
                put("event_latency", event.latency)
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
            try {
                put("session_id", info.sessionId)
                put("session_count", info.sessionCount)
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
            try {
                // Without mediation, no mediation keys are written at all.
                event.mediation?.apply {
                    put("mediation_sdk", mediationName)
                    put("mediation_sdk_version", libraryVersion)
                    put("mediation_sdk_adapter_version", adapterVersion)
                }
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
            try {
                // Locale.ROOT keeps the lowercasing independent of the device locale; the payload
                // still receives the original-case adType.
                put("ad_type", adType.lowercase(Locale.ROOT))
                val metadata = event.metadata
                // Missing metadata or ids produce placeholder text, so these keys are present even
                // when the metadata is absent.
                put("ad_impression_id", metadata?.impressionId ?: "missing impression id")
                put("ad_creative_id", metadata?.creativeId ?: "missing creative id")
                put("ad_location_id", event.locationId)
                put("template_url", metadata?.templateUrl ?: "")
                // Height and width are written only when metadata carries a size.
                metadata?.size?.let {
                    put("ad_height", it.height)
                    put("ad_width", it.width)
                }
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
            try {
                put("device_id", info.deviceId)
                put("device_make", info.make)
                put("device_model", info.model)
                put("device_os_version", info.osVersion)
                put("device_platform", info.platform)
                put("device_country", info.country)
                put("device_connection_type", info.connectionType)
                put("device_orientation", info.orientation)
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
            try {
                // Nested as a JSON object rather than as a string.
                put("payload", buildDeviceDataJson(info, adType))
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
        }.toString()
    
    fun buildDeviceDataJson(info: SdkInfo, adType: String) =
        jsonFactory().apply {
            // One try covers every field, so the first failing put skips all later ones, including
            // the impression count.
            try {
                put("device_battery_level", info.batteryLevel)
                put("device_charging_status", info.chargingStatus)
                put("device_language", info.language)
                put("device_timezone", info.timezone)
                put("device_volume", info.volume)
                put("device_mute", info.mute)
                put("device_audio_output", info.audioOutput)
                put("device_storage", info.storage)
                put("device_low_memory_warning", info.lowMemoryWarning)
                put("device_up_time", info.upTime)
                put("chartboost_sdk_autocache_enabled", info.autocacheEnabled)
                put("chartboost_sdk_gdpr", info.gdpr)
                put("chartboost_sdk_ccpa", info.ccpa)
                put("chartboost_sdk_coppa", info.coppa)
                put("chartboost_sdk_lgpd", info.lgpd)
                put("session_duration", info.sessionDuration)
                // Matching is exact and case-sensitive: "Rewarded" gives rewardedImpressionCount,
                // while "rewarded" or any other value gives 0.
                put("session_impression_count",
                    when (adType) {
                        "Interstitial" -> info.interstitialImpressionCount
                        "Banner" -> info.bannerImpressionCount
                        "Rewarded" -> info.rewardedImpressionCount
                        else -> 0
                    })
            } catch (e: Throwable) {
                Log.e(TrackingLog.TAG, "Cannot generate tracking body data: ", e)
            }
        }
}
