/*
 * Function object that builds a new FrameLayout for the given activity on each call, sized to fill
 * its parent both ways.
 */
package app.browser

import android.view.ViewGroup
import android.widget.FrameLayout

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

class BrowserContainerFactory(val activity: EmbeddedBrowserActivity) : () -> FrameLayout {
    override fun invoke(): FrameLayout =
        FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
}
