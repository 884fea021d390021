/*
 * Runs after each layout pass. It reads the visible frame of the host's decorView and treats the
 * window as covered when the root height minus the visible height exceeds the threshold.
 */
package app.callback5;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.privilin.cloud.mobile.sdk.util.MethodUtils;

/** Tracks whether the soft keyboard covers more than 100dp of the host's root view. */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Rect visibleFrame;
    public final SearchFragment host;
    public boolean keyboardOpen;
    public final int threshold;

    public KeyboardLayoutListener(SearchFragment t1Var) {
        this.host = t1Var;
        this.visibleFrame = new Rect();
        // The threshold is converted from 100 dp and rounded once, at construction.
        this.threshold = Math.round(MethodUtils.dp2px(100.0f));
        this.keyboardOpen = false;
    }

    @Override
    public final void onGlobalLayout() {
        View decorView = this.host.decorView;
        decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        // For example, a root of 2000 px and a visible frame of 1200 px leave a gap of 800 px.
        // That exceeds a threshold of 263 px at density 2.625, so the keyboard counts as open.
        boolean z = this.host.decorView.getRootView().getHeight() - this.visibleFrame.height() > this.threshold;
        // The flag is only updated, and no callback is fired, so readers must poll keyboardOpen.
        if (z != this.keyboardOpen) {
            this.keyboardOpen = z;
        }
    }
}
