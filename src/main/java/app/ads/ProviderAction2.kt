package app.ads

/**
 * Supplies a [ConfigSource] from a [ConfigProvider].
 */
internal class ProviderAction2(
  private val provider: ConfigProvider,
) : () -> ConfigSource {
  /**
   * Calls the provider on every invocation; nothing is cached here.
   */
  override fun invoke(): ConfigSource = provider()
}
