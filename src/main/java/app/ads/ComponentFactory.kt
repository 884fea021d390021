package app.ads

/**
 * Builds a [SdkRequestHandler] from the SDK initializer, the network services and the event tracker.
 */
class ComponentFactory(
    private val initializerHolder: InitializerComponent,
    private val serviceProvider: ServiceProvider,
    private val trackerProvider: TrackerProvider,
) : () -> SdkRequestHandler {
    /**
     * The casts throw ClassCastException unless the providers are AdConfigHolder and
     * TrackerComponent. Each call builds a new handler.
     */
    override fun invoke(): SdkRequestHandler = SdkRequestHandler(
        initializerHolder.sdkInitializer.value,
        (serviceProvider as AdConfigHolder).networkService(),
        (serviceProvider as AdConfigHolder).requestBodyBuilder(),
        (trackerProvider as TrackerComponent).eventTracker(),
    )
}
