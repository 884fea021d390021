/*
 * Creates a new ConnectionTypeResolver from the activity holder's context on each invocation.
 */
package app.ads

internal class ProviderAction(private val provider: ImpressionSource) : Function0<ConnectionTypeResolver> {
    override fun invoke(): ConnectionTypeResolver {
        return ConnectionTypeResolver((provider as ActivityHolder).context)
    }
    
}
