package app.ads

import kotlin.jvm.functions.Function0

class ComponentHolderProvider(
    val container: ViewOwner,
) : Function0<ComponentHolder> {
    /**
     * Asks the component provider for the holder on every call, and throws ClassCastException if
     * componentProvider is not a ComponentProviderImpl.
     */
    override fun invoke(): ComponentHolder {
        return (container.componentProvider as ComponentProviderImpl).provide()
    }
}
