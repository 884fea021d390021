package app.ads

/**
 * Equality and hashing compare url, vendor and params.
 */
data class VerificationModel(val url: String, val vendor: String, val params: String)
