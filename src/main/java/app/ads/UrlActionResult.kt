/*
 * Data class holding a single action name; two instances are equal when their names match.
 */
package app.ads

internal data class UrlActionResult(
  val actionName: String,
)
