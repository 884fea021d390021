package app.behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.ui.InsetsHandler;

/**
 * Swipe-dismiss listener of a bottom bar (InsetsHandler): once the bar has been swiped away it
 * is dismissed with event 0 (swiped).
 */
public final class BlurBehavior implements SwipeDismissBehavior.OnDismissListener {
    public final InsetsHandler insetsHandler;

    public BlurBehavior(InsetsHandler insetsHandler) {
        this.insetsHandler = insetsHandler;
    }

    @Override
    public void onDismiss(View view) {
        view.setVisibility(View.GONE);
        insetsHandler.dispatchDismiss(0);
    }

    @Override
    public void onDragStateChanged(int state) {
    }
}
