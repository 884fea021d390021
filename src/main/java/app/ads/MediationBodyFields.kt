/*
 * Groups the mediation name with its library and adapter versions as one value.
 */
package app.ads

internal data class MediationBodyFields(
    val mediationName: String,
    val libraryVersion: String,
    val adapterVersion: String
)
