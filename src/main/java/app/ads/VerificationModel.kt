/*
 * Verification entry of url, vendor and params, exposed to Java as plain fields.
 */
package app.ads

data class VerificationModel(@JvmField val url: String, @JvmField val vendor: String, @JvmField val params: String)
