/*
 * Turns a string into a URL; malformed input throws MalformedURLException.
 */
package app.ads

import java.net.URL

object UrlParser : Function1<String, URL> {
    fun toUrl(s: String): URL = URL(s)

    override fun invoke(s: String): URL = toUrl(s)
}
