/*
 * Builds a plain ImpressionView from a callback and event tracker; invoke forwards to create so
 * the object works as a two-argument function.
 */
package app.ads

import kotlin.jvm.functions.Function2

object AdUnitCreator : Function2<AdViewCallback, ViewEventTracker, ImpressionView> {
    fun create(cb: AdViewCallback, et: ViewEventTracker): ImpressionView {
        return ImpressionView(
            cb,
            et,
        )
    }

    override fun invoke(p1: AdViewCallback, p2: ViewEventTracker): ImpressionView {
        return create(p1, p2)
    }
}
