/*
 * Creates a new DeviceInfo2 on each call from the owner's context, display info and connection
 * info. The owner must be an AppServices, or the cast throws.
 */
package app.ads

import kotlin.jvm.functions.Function0

class DeviceInfoProvider(
    val owner: ImpressionSource,
) : Function0<DeviceInfo2> {
    override fun invoke(): DeviceInfo2 {
        val appServices = owner as AppServices

        return DeviceInfo2(
            appServices.context,
            appServices.displayInfo.value as DisplayInfo,
            appServices.connectionInfo.value as ConnectionInfo,
        )
    }
}
