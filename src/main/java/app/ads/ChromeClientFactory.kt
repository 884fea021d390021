/*
 * Function that builds a new ChromeClient for each container view, passing along the owner and
 * callbacks given at construction.
 */
package app.ads

import android.view.View
import android.webkit.WebChromeClient

class ChromeClientFactory(
    private val owner: AdOwner,
    private val callbacks: ChromeClientCallbacks
) : Function1<View, WebChromeClient> {
    override fun invoke(container: View): WebChromeClient {
        return ChromeClient(container, owner, callbacks)
    }
}
