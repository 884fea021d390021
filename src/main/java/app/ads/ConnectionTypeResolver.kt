/*
 * Classifies the current connection as error, Wi-Fi, mobile or unknown from ToastHelper's
 * availability check and active network info, and logs the result.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import app.util.ToastHelper

private const val TAG = "ConnectionTypeResolver"

class ConnectionTypeResolver(private val context: Context) {

    /**
     * Resolves the device's current connection type (Wi-Fi, Mobile, Unknown, or Error).
     *
     * @return [ConnectionType] enum value representing the current connection.
     */
    fun getConnectionType(): ConnectionType {
        val connectionState: ConnectionType = when {
            // Availability is tested first, so no network gives CONNECTION_ERROR before any type
            // check.
            !ToastHelper.isNetworkAvailable(context) -> ConnectionType.CONNECTION_ERROR
            // Null or disconnected network info compares unequal to true, so the branch is
            // skipped.
            ToastHelper.getActiveNetworkInfo(context)
                ?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true -> ConnectionType.CONNECTION_WIFI
            ToastHelper.getActiveNetworkInfo(context)
                ?.let { it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE } == true -> ConnectionType.CONNECTION_MOBILE
            else -> ConnectionType.CONNECTION_UNKNOWN
        }
        LogUtils2.logDebug(TAG, "NETWORK TYPE: $connectionState")
        return connectionState
    }
}
