/*
 * Builds a new Client from the owner's config source on every invocation.
 */
package app.ads

class ClientProvider (private val provider: ViewOwner) : () -> Client {
	override fun invoke() = Client(
		provider.configSource.provide()
	)
}
