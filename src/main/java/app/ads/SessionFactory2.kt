/*
 * Builds a new SessionContext on each call from an impression source, a config provider and an
 * observer. It reads their lazy values and creates a fresh ad config.
 */
package app.ads

/**
 * Constructs a [SessionContext] with
 * `(context, playerStoreLazy.value, recommendLazy.value, adConfig, lazyAdapter.value)`.
 */
internal class SessionFactory2(
    private val owner: ImpressionSource,
    private val serviceLocator: AdConfigProvider,
    private val settingsProvider: Observer,
) : () -> SessionContext {
    /**
     * Each dependency is cast to DefaultImpressionSource, AdConfigHolder or DefaultObserver, so
     * any other implementation makes this throw ClassCastException.
     */
    override fun invoke(): SessionContext = SessionContext(
        (owner as DefaultImpressionSource).context,
        (owner as DefaultImpressionSource).playerStoreLazy.value,
        (serviceLocator as AdConfigHolder).recommendLazy.value,
        (serviceLocator as AdConfigHolder).createAdConfig(),
        (settingsProvider as DefaultObserver).lazyAdapter.value
    )
}
