/*
 * Creates a new TrackingStorage on every call from the lazily held AppServices preferences and the
 * shared body builder; the cast throws if the lazy value is not AppServices.
 */
package app.ads

internal class TrackingStorageProvider(
  private val preferencesLazy: Lazy<Any>,
  private val sharedState: TrackingSharedState,
) : Function0<TrackingStorage> {
  override fun invoke(): TrackingStorage {
    val services = preferencesLazy.value as AppServices
    val preferences = services.sharedPreferences.value
    return TrackingStorage(preferences, sharedState.bodyBuilderLazy.value)
  }
}
