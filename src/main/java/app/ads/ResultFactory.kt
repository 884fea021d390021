package app.ads

internal class ResultFactory(private val holder: ServiceContainer) : Function0<AdApiCallbackSender> {
    override fun invoke(): AdApiCallbackSender {
        // Throws ClassCastException unless appServices is an AppServiceContainer.
        val container = holder.appServices as AppServiceContainer
        return AdApiCallbackSender(container.handler)
    }
}
