/*
 * Creates a CallDispatcher bound to the activity holder's handler on each invocation.
 */
package app.ads

internal class SessionFactory(private val provider: ActivityHolder) : Function0<CallDispatcher> {
    override fun invoke(): CallDispatcher {
        return CallDispatcher(provider.handler)
    }
}
