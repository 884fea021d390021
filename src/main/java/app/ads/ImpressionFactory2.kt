/*
 * Builds a new ImpressionRecord on each call from the activity holder's context, the service
 * locator's event tracker and the current config; each argument must be the concrete type it is
 * cast to, or a ClassCastException is thrown.
 */
package app.ads

internal class ImpressionFactory2(
    private val provider: ImpressionSource,
    private val factory: ServiceLocatorProvider,
    private val factory2: ConfigProvider,
) : Function0<ImpressionRecord> {
    override fun invoke(): ImpressionRecord {
        return ImpressionRecord(
            ImpressionContext((provider as ActivityHolder).context),
            (factory as ServiceLocator).provideEventTracker(),
            (factory2 as ConfigHolder).config
        )
    }
}
