/*
 * Function object that adds f's value as a child of d's value and returns d's value.
 */
package app.browser

import android.widget.FrameLayout

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

class BrowserContentFactory(val activity: EmbeddedBrowserActivity) : () -> FrameLayout {
    override fun invoke(): FrameLayout = activity.d.value.apply { addView(activity.f.value) }
}
