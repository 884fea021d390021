/*
 * Reads the tracking config from the lazily resolved service locator's current SDK config; the
 * first call triggers the lazy initialization.
 */
package app.ads

internal class ResourceProvider2(private val lazyCache: Lazy<*>) : Function0<TrackingConfig> {
    override fun invoke(): TrackingConfig {
        return ((lazyCache.value as ServiceLocator).sdkConfig.get() as ConfigContainer).trackingConfig
    }
    
}
