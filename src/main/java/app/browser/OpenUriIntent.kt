/*
 * Turns a Uri into a plain ACTION_VIEW Intent with no flags.
 */
package app.browser

import android.content.Intent
import android.net.Uri

object OpenUriIntent : (Uri) -> Intent {
    override operator fun invoke(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
