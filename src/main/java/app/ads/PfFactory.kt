/*
 * Creates a new PlayerStore each time it is invoked.
 */
package app.ads

object PfFactory : () -> PlayerStore {
    override fun invoke(): PlayerStore = PlayerStore()
}
