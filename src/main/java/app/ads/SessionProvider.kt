/*
 * Creates a new PlayerFactory2 bound to the owner on each call.
 */
package app.ads

internal class SessionProvider(private val owner: AdConfigHolder) : Function0<PlayerFactory2> {
    override fun invoke() = PlayerFactory2(owner)
}
