/*
 * Exposes the running device's SDK level as a no-argument function, read on each call.
 */
package app.ads

import android.os.Build
import kotlin.jvm.functions.Function0

object AndroidVersionProvider : Function0<Int> {
    override fun invoke(): Int {
        return Build.VERSION.SDK_INT
    }
}
