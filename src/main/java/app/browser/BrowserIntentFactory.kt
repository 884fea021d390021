/*
 * Maps a URL string to an explicit Intent for EmbeddedBrowserActivity, carrying the URL under the
 * extra key KEY_INTENT_URL.
 */
package app.browser

import android.content.Context
import android.content.Intent

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

class BrowserIntentFactory(val context: Context) : (String) -> Intent {
    override operator fun invoke(url: String): Intent =
        Intent(context, EmbeddedBrowserActivity::class.java)
            .putExtra("KEY_INTENT_URL", url)
}
