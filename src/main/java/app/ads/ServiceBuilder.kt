/*
 * Creates a HandlerScheduler from the app context and main-thread handler.
 */
package app.ads

class ServiceBuilder(private val services: ImpressionSource) : () -> HandlerScheduler {
    override fun invoke(): HandlerScheduler {
        // The cast throws ClassCastException unless services is an AppServices.
        val appServices = services as AppServices
        return HandlerScheduler(
            appServices.context,
            appServices.getHandler,
        )
    }
}
