/*
 * Resolves a device identifier in two ways. getUniqueId uses the Android ID on older OS levels and
 * otherwise a random UUID kept in shared preferences. getAdvertisingId reads the ad id and
 * tracking-limit flag from secure settings on Amazon devices and defers to the Google source
 * elsewhere. Any exception from either path of getAdvertisingId becomes an unknown state with an
 * empty id.
 */
package app.ads

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.util.UUID

class AdvertisingIdProvider(
    val googleAdvertisingId: GoogleAdvertisingIdSource,
    val amazonAdvertisingId: ContentResolverContext,
) {
    companion object {
        /**
         * Example: on API 30 with tracking not limited, id stays null, so the stored cbUUID value
         * is returned, or a new one is generated and saved on first use.
         */
        fun getUniqueId(context: Context, isTrackingLimited: Boolean): String {
            var id: String? = null

            if (Build.VERSION.SDK_INT < 26) {
                var isAidLimited = false

                try {
                    val appInfo =
                        context.packageManager.getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA,
                        )

                    // A null metaData bundle or a failed lookup lands in the catch below, which
                    // leaves the Android ID allowed.
                    val disable = appInfo.metaData["cb.limit.aid"];

                    // Only an Int of exactly 1 limits the id; a string "1" or a boolean true does
                    // not.
                    if (disable is Int && disable == 1) {
                        isAidLimited = true
                    }
                } catch (e: Exception) {
                    // Do nothing
                }

                if (!isAidLimited) {
                    val contentResolver = context.contentResolver

                    if (contentResolver != null) {
                        try {
                            id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        } catch (e: Exception) {
                            id = null
                        }

                        try {
                            // An Android ID equal to this fixed value is treated as absent, which
                            // sends control to the UUID fallback.
                            if ("9774d56d682e549c" == id) {
                                id = null
                            }
                        } catch (e: Exception) {}
                    }
                }
            }

            // A valid Android ID is still replaced when tracking is limited.
            if (isTrackingLimited || id == null) {
                // Mode 0 opens the preferences file privately.
                val prefs = context.getSharedPreferences("cbPrefs", 0)

                if (prefs != null) {
                    id = prefs.getString("cbUUID", null)

                    if (id == null) {
                        id = UUID.randomUUID().toString()

                        val prefsEditor = prefs.edit()

                        // apply writes asynchronously, so the new UUID is returned before it is
                        // persisted.
                        prefsEditor?.putString("cbUUID", id)?.apply()
                    }
                } else {
                    // Without preferences the UUID is new on every call and not stable.
                    id = UUID.randomUUID().toString()
                }
            }

            // Every branch that reaches here has assigned id, so the assertion holds.
            return id!!
        }
    }

    val manufacturer = Build.MANUFACTURER

    fun getAdvertisingId(): AdvertisingIdResult {
        return try {
            // The comparison ignores case, so "AMAZON" also takes the settings path.
            if ("Amazon".equals(manufacturer, true)) {
                val resolver = amazonAdvertisingId.contentResolver

                var isTrackingLimited: Boolean
                var advertisingId: String?
                var result = TrackingState.TRACKING_UNKNOWN
                var id: String? = null

                try {
                    // getInt without a default throws SettingNotFoundException when the key is
                    // absent, and that catch leaves TRACKING_UNKNOWN with a null id.
                    isTrackingLimited =
                        Settings.Secure.getInt(resolver, "limit_ad_tracking") != 0
                    advertisingId =
                        Settings.Secure.getString(resolver, "advertising_id")

                    // TRACKING_ENABLED needs all three conditions. A null advertising_id passes
                    // the string check, so it yields TRACKING_ENABLED with a null id.
                    if (!isTrackingLimited && "00000000-0000-0000-0000-000000000000" != advertisingId && !amazonAdvertisingId.isAdTrackingRestricted()) {
                        result = TrackingState.TRACKING_ENABLED
                        id = advertisingId
                    } else {
                        // The limited state never carries an id.
                        result = TrackingState.TRACKING_LIMITED
                    }
                } catch (e: Settings.SettingNotFoundException) {
                    // Do nothing
                }

                AdvertisingIdResult(
                    result,
                    id,
                )
            } else {
                googleAdvertisingId.fetchAdvertisingId()
            }
        } catch (e: Exception) {
            Log.e(
                IdentityLog.TAG,
                "getAdvertisingId error: $e",
            )

            // Exceptions from the Google source or from isAdTrackingRestricted end here with an
            // empty id rather than null.
            AdvertisingIdResult(
                TrackingState.TRACKING_UNKNOWN,
                "",
            )
        }
    }
}
