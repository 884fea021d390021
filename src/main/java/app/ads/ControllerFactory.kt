package app.ads

/**
 * Creates a [PlayerViewFactory] bound to the given [AdConfigHolder].
 */
internal class ControllerFactory(private val serviceLocator: AdConfigHolder) : () -> PlayerViewFactory {
    /**
     * Returns a new factory each call, all bound to the same holder.
     */
    override fun invoke(): PlayerViewFactory = PlayerViewFactory(serviceLocator)
}
