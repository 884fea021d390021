/*
 * Function object that wraps a Uri in an ACTION_VIEW Intent.
 */
package app.browser

import android.content.Intent
import android.net.Uri

object LaunchUriIntent : (Uri) -> Intent {
    override operator fun invoke(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
