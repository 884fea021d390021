/*
 * Holds an immutable set of tracking settings that is compared and copied by value.
 */
package app.ads

internal data class TrackingConfig(
  val isEnabled: Boolean,
  val blackList: List<String>,
  val endpoint: String,
  val eventLimit: Int,
  val windowDuration: Int,
  val persistenceEnabled: Boolean,
  val persistenceMaxEvents: Int,
)
