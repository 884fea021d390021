/*
 * Each call asks the container again, and this class caches nothing.
 */
package app.ads

/**
 * Returns the container's [ImpressionSource].
 */
internal class ConfigSupplier(private val owner: ServiceContainer) : () -> ImpressionSource {
    override fun invoke(): ImpressionSource = owner.impressionSource()
}
