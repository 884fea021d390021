package app.ads

internal class ResultFactory(private val holder: ServiceContainer) : Function0<AdApiCallbackSender> {
    override fun invoke(): AdApiCallbackSender {
        // Throws ClassCastException unless appServices is an AppServices.
        val container = holder.appServices as AppServices
        return AdApiCallbackSender(container.getHandler)
    }
}
