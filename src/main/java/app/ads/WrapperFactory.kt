/*
 * Wraps the given host view in a new ViewWrapper on each call.
 */
package app.ads

internal object WrapperFactory : Function1<HostView, ViewWrapper> {
    override fun invoke(fc: HostView): ViewWrapper = ViewWrapper(fc)
}
