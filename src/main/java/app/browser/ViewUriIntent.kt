/*
 * Builds an ACTION_VIEW Intent for the given Uri, nothing more.
 */
package app.browser

import android.content.Intent
import android.net.Uri

object ViewUriIntent : (Uri) -> Intent {
    override operator fun invoke(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
