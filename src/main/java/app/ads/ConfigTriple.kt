package app.ads

/**
 * The Android component and the privacy settings store of the SDK, each made on first read
 * (TripleFactory).
 */
class ConfigTriple(
    val configSupplier: Lazy<ImpressionSource>,
    val providerAction: Lazy<ConfigStore>,
    val configProvider: Lazy<ConfigStore>,
)
