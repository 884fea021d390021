package app.ads

/**
 * Configuration fields sent in a request body.
 */
data class ConfigurationBodyFields(
    val configVariant: String?,
    val webViewEnabled: Boolean,
    val webViewVersion: String,
)
