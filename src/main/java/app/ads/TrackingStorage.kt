/*
 * Bundles the tracking preferences and body builder, with JsonParser as the default JSON factory.
 */
package app.ads

import android.content.SharedPreferences

internal class TrackingStorage(
  val preferences: SharedPreferences,
  val trackingBodyBuilder: TrackingBodyBuilder,
  val jsonFactory: (String) -> Any = JsonParser,
)
