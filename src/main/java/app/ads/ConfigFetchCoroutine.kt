/*
 * Runs a config request's execute with the app context, the URI intent builder and launcher, and
 * the main dispatcher.
 */
package app.ads

import app.browser.LaunchUriIntent
import app.browser.UriIntentBuilder
import app.model.AppUtils2
import kotlinx.coroutines.Dispatchers

internal class ConfigFetchCoroutine {
    suspend fun invokeCoroutine(data: ConfigRequest) =
        data.execute(AppUtils2.appContext, UriIntentBuilder, LaunchUriIntent, Dispatchers.Main)
}
