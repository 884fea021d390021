/*
 * Groups a context with its display measurement and device fields wrapper.
 */
package app.ads

import android.content.Context

class DeviceInfo2(
	val context: Context,
	val displayMeasurement: DisplayMeasurement,
	val deviceFieldsWrapper: DeviceFieldsWrapper
)
