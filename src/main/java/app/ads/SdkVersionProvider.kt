/*
 * Returns the running device's Android API level as a zero-argument function.
 */
package app.ads

import android.os.Build

internal object SdkVersionProvider : Function0<Int> {
  override fun invoke(): Int {
    return Build.VERSION.SDK_INT
  }
}
