/*
 * Network connection details, some nullable, plus the OpenRTB connection type.
 */
package app.ads

data class ReachabilityBodyFields(
	val cellularConnectionType: Int?,
	val connectionTypeFromActiveNetwork: Int?,
	val detailedConnectionType: String?,
	val openRTBConnectionType: OpenRtbConnectionType
)
