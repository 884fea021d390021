/*
 * Static PKCE and RSA signature helpers live in the companion, while subclasses supply clear and
 * may override the no-op reset. A code verifier is validated first, then either returned as is or
 * hashed into a challenge. For keys, fetchKeyById yields key text after a bounded wait,
 * parsePublicKey turns PEM text into an RSA PublicKey, and verifySignature checks data against
 * such a key.
 */
package app.auth

import android.util.Base64
import com.applovin.impl.mediation.h_2
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.CodeChallengeMethod
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

abstract class AuthSupport {

    companion object {
        @JvmStatic
        fun createCodeChallenge(
            codeVerifier: String,
            codeChallengeMethod: CodeChallengeMethod,
        ): String {
            // Validation runs before the method check, so even PLAIN rejects a bad verifier.
            if (!isValidCodeVerifier(codeVerifier)) {
                throw FacebookException("Invalid Code Verifier.")
            }

            if (codeChallengeMethod == CodeChallengeMethod.PLAIN) {
                return codeVerifier
            } else {
                try {
                    val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(bytes, 0, bytes.size)
                    val digest = messageDigest.digest()
                    // Base64url without padding or line breaks, so the 32-byte SHA-256 digest
                    // always becomes a 43-character string.
                    val base64String = Base64.encodeToString(digest, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
                    return base64String
                } catch (e: Exception) {
                    // Any failure surfaces as FacebookException, so callers handle a single
                    // exception type.
                    throw FacebookException(e)
                }
            }
        }

        /**
         * Parses a PEM-formatted public key and returns a [PublicKey] object.
         */
        @JvmStatic
        fun parsePublicKey(keyString: String): PublicKey {
            val stripped = keyString
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")

            // The decoded bytes must be an X.509 SubjectPublicKeyInfo for an RSA key; bad base64
            // or another key type throws.
            val decoded = Base64.decode(stripped, Base64.DEFAULT)

            val x509EncodedKeySpec = X509EncodedKeySpec(decoded)
            val kf = KeyFactory.getInstance("RSA")
            return kf.generatePublic(x509EncodedKeySpec)
        }

        /**
         * Fetches the public key from the server using [kid] (key identifier).
         */
        @JvmStatic
        fun fetchKeyById(kid: String): String? {
            val url = URL("https", "www." + FacebookSdk.r, "/.well-known/oauth/openid/keys/")

            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val key = Ref.ObjectRef<String?>()

            // The task gets the ref, lock and condition; this thread then waits at most 5000 ms
            // and returns key.element as it stands, null if nothing was stored.
            FacebookSdk.d().execute(h_2(url, key, kid, lock, condition, 5))

            lock.withLock {
                condition.await(5000, TimeUnit.MILLISECONDS)
            }

            return key.element
        }

        /**
         * Verifies the SHA256withRSA signature of [data] against [key].
         */
        @JvmStatic
        fun verifySignature(
            key: PublicKey?,
            data: String,
            signature: String,
        ): Boolean {
            // Any exception, including a null key or bad base64, yields false, so false covers
            // both a mismatch and unusable input.
            return try {
                val signer = Signature.getInstance("SHA256withRSA")
                signer.initVerify(key)
                signer.update(data.toByteArray(Charsets.UTF_8))
                signer.verify(Base64.decode(signature, Base64.URL_SAFE))
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Accepts 43 to 128 characters drawn only from letters, digits and -._~; a 42-character
         * string, or one containing +, fails.
         */
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            if (codeVerifier.isNullOrEmpty()) return false
            if (codeVerifier.length < 43 || codeVerifier.length > 128) return false
            val regex = Regex("^[-._~A-Za-z0-9]+$")
            return regex.matches(codeVerifier)
        }
    }

    open fun reset() {}

    abstract fun clear()
}
