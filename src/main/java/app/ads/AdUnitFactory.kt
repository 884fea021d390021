/*
 * Builds a RendererImpressionView tied to the owning renderer; invoke forwards to create so the
 * factory can be passed as a two-argument function.
 */
package app.ads

import android.content.Context
import kotlin.jvm.functions.Function2

class AdUnitFactory(
    val owner: AdUnitRenderer,
    val context: Context,
) : Function2<AdViewCallback, ViewEventTracker, ImpressionView> {
    fun create(cb: AdViewCallback, et: ViewEventTracker): ImpressionView {
        // Each call wraps the context in a new ViewContextWrapper.
        return RendererImpressionView(
            owner,
            ViewContextWrapper(context),
            cb,
            et,
        )
    }

    override fun invoke(p1: AdViewCallback, p2: ViewEventTracker): ImpressionView {
        return create(p1, p2)
    }
}
