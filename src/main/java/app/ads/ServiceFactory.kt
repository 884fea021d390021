/*
 * Builds a ServiceBundle per call. It reuses the container's lazy values but creates a new ad
 * cache and event queue.
 */
package app.ads

internal class ServiceFactory(private val owner: ServiceContainer) : () -> ServiceBundle {
    override fun invoke(): ServiceBundle =
        ServiceBundle(owner.impressionSource(), owner.configLazy.value, owner.createAdCache(), owner.observerLazy.value, owner.createEventQueue())
}
