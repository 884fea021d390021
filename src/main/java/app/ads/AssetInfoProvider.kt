/*
 * Builds a new AssetInfo on each call from the repository's config, the tracking storage and the
 * current session id; the cast throws if the repository is not an AdConfigHolder.
 */
package app.ads

internal class AssetInfoProvider(
  private val lazyRepository: Lazy<ConfigSource>,
  private val holder: TrackingSharedState,
) : Function0<AssetInfo> {
  override fun invoke(): AssetInfo {
    val repository = lazyRepository.value as AdConfigHolder
    return AssetInfo(repository.getConfig(), holder.storageLazy.value, holder.getSessionId())
  }
}
