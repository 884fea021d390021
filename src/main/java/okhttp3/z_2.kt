/*
 * A function object that returns the certificate list it was built with.
 */
package okhttp3

import java.security.cert.Certificate

internal class z_2(private val peerCertificatesCopy: List<Certificate>) : () -> List<Certificate> {
  override fun invoke(): List<Certificate> {
    return peerCertificatesCopy
  }
}
