package app.browser

import android.net.Uri

/**
 * Parses a URL into the Uri an intent opens.
 */
object UriIntentBuilder : (String) -> Uri {
    override operator fun invoke(url: String): Uri = Uri.parse(url)
}
