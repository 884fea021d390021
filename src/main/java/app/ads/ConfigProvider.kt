/*
 * Returns the config store of the holder's listener, cast to ConfigComponent.
 */
package app.ads

internal class ConfigProvider(private val holder: ServiceHolder) : Function0<ConfigStore> {
    override fun invoke() = (holder.listener as ConfigComponent).configStore
}
