package app.ads

/**
 * Supplies the [ConfigStore] from a [ConfigProvider].
 */
internal class ProviderAction2(
  private val provider: ConfigProvider,
) : () -> ConfigStore {
  /**
   * Calls the provider on every invocation; nothing is cached here.
   */
  override fun invoke(): ConfigStore = provider()
}
