/*
 * Forwards debug, info, warning, error and verbose messages to android.util.Log, but each method
 * first reads getLogLevel and writes only when it equals LogLevel.ALL.
 */
package app.ads

import android.util.Log
import app.logging.LogLevel

object LogUtils2 {
    @JvmStatic
    fun logDebug(tag: String?, msg: String) {
        val logLevel: LogLevel = getLogLevel()
        if (logLevel == LogLevel.ALL) {
            Log.d(tag, msg)
        }
    }

    @JvmStatic
    fun logError(tag: String?, msg: String, tr: Exception) {
        // This overload passes the exception so Log.e records its stack trace.
        val logLevel: LogLevel = getLogLevel()
        if (logLevel == LogLevel.ALL) {
            Log.e(tag, msg, tr)
        }
    }

    @JvmStatic
    fun logError(tag: String?, msg: String) {
        val logLevel: LogLevel = getLogLevel()
        if (logLevel == LogLevel.ALL) {
            Log.e(tag, msg)
        }
    }

    @JvmStatic
    fun logInfo(tag: String?, msg: String) {
        val logLevel: LogLevel = getLogLevel()
        if (logLevel == LogLevel.ALL) {
            Log.i(tag, msg)
        }
    }

    @JvmStatic
    fun logVerbose(msg: String) {
        val logLevel: LogLevel = getLogLevel()
        if (logLevel == LogLevel.ALL) {
            // Verbose messages take no tag from the caller and always use the fixed tag CBRequest.
            Log.v("CBRequest", msg)
        }
    }

    @JvmStatic
    fun logWarning(tag: String?, msg: String) {
        val logLevel: LogLevel = getLogLevel()
        if (logLevel == LogLevel.ALL) {
            Log.w(tag, msg)
        }
    }

    /**
     * The value returned here, INTEGRATION, gates every method above.
     */
    private fun getLogLevel(): LogLevel {
        return LogLevel.INTEGRATION
    }
}
