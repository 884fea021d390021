/*
 * Installs a process-wide default CookieManager that accepts cookies only from the server that
 * originally sent them.
 */
package app.ads

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

internal object CookieSetup : () -> Unit {
  override fun invoke() {
    val cookieManager =
      CookieManager().apply {
        setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
      }
    CookieHandler.setDefault(cookieManager)
  }
}
