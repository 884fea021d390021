/*
 * Holds measurement settings: disabled by default, with a 100 ms check interval and a traversal
 * limit of 25.
 */
package app.ads

data class OmSdkModel(
    val isEnabled: Boolean = false,
    val verificationEnabled: Boolean = false,
    val minVisibleDips: Int = 1,
    val minVisibleDurationMs: Int = 0,
    val visibilityCheckIntervalMs: Long = 100,
    val traversalLimit: Int = 25,
    val verificationList: List<Any>? = null
)
