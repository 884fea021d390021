package app.ads

/**
 * A URL with an optional shouldDismiss flag.
 */
internal data class CBUrl(
    val url: String,
    val shouldDismiss: Boolean?,
)
