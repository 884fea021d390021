/*
 * Remembers, in a weak-keyed set that does not keep them alive, each owner passed to reportCrash
 * while enabled is true. The owner is added before the w0_2.c() check, so isTracked can hold even
 * when nothing is saved.
 */
package app.fensatix

import com.bumptech.glide.c_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.w0_2
import java.util.Collections
import java.util.WeakHashMap

object CrashTracker {
    var enabled = false

    val trackedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    fun reportCrash(owner: Any, error: Throwable) {
        if (!enabled) return

        trackedObjects.add(owner)
        if (w0_2.c()) {
            c_2.o(error)
            InstrumentData.Builder.build(error, InstrumentData.Type.CrashShield).save()
        }
    }

    fun isTracked(obj: Any): Boolean =
        trackedObjects.contains(obj)
}
