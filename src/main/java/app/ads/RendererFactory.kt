/*
 * Builds an AdRenderer from the service locator's adapters and loader plus the current config; the
 * standalone cast on the next line smart-casts adapterFactory for the return.
 */
package app.ads

internal class RendererFactory(
    private val adapterFactory: ServiceLocatorProvider,
    private val configProvider: ConfigProvider,
) : Function0<AdRenderer> {
    override fun invoke(): AdRenderer {
        (adapterFactory as ServiceLocator)
        return AdRenderer(adapterFactory.adapters, adapterFactory.loader, (configProvider as ConfigHolder).config)
    }
    
}
