/*
 * When invoked, logs an error, then tells the host display failed with ERROR_CREATING_VIEW.
 */
package app.ads

import app.ads.errors.ImpressionError

internal class ViewCreationErrorHandler(
    private val host: DisplayHost) : () -> Unit {

    override fun invoke() {
        LogUtils2.logError(
            DisplayLog.TAG,
            "Cannot display on host because view was not created!")
        host.onDisplayFailed(ImpressionError.ERROR_CREATING_VIEW)
    }
}
