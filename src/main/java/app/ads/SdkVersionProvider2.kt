/*
 * Reports the device's Android API level, such as 33 on Android 13.
 */
package app.ads

import android.os.Build

internal object SdkVersionProvider2 : Function0<Int> {
    override fun invoke() = Build.VERSION.SDK_INT
}
