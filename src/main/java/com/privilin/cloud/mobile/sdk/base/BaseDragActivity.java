/*
 * Adds a draggable overlay to the presenter-based screen. By default the layout is the base drag
 * layout, and its DragLayout root is looked up once the parent's onCreate has set it. Each onStart
 * reads the screen rect held by VelteFenManager, clamps it to the layout and places the swl_wait
 * child at the rect's top-left corner.
 */
package com.privilin.cloud.mobile.sdk.base;

import android.graphics.Rect;
import android.os.Bundle;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.extra.widgets.DragLayout;

import app.savedstate.BasePresenter;

import app.veltefen.VelteFenManager;

public abstract class BaseDragActivity<P extends BasePresenter> extends BaseActivity<P> {

    public boolean isCustomLayout() {
        return false;
    }

    public int getCustomLayoutId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        // A subclass returning true must also override getCustomLayoutId, whose default is 0. Its
        // layout needs a drag_root view, or dragLayout stays null and onStart skips positioning.
        if (isCustomLayout()) {
            return getCustomLayoutId();
        }
        return R.layout.cuckoo_activity_base_drag;

    }

    public DragLayout dragLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, because the layout is only set inside it.
        dragLayout = findViewById(R.id.drag_root);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This is the rect object held by VelteFenManager, so the adjustments below are written
        // back into it.
        Rect rect = VelteFenManager.instance.screenRect;
        LogsAux.d("BaseDragActivity", "onStart: dragLayout = " + dragLayout + " l = " + rect.left + " t = " + rect.top);
        // A missing dragLayout, or a rect whose right or bottom is 0 or less, leaves the child
        // where it is.
        if (dragLayout != null && rect.right > 0 && rect.bottom > 0) {
            // Skipped before the first layout pass, while the height is still 0.
            if (dragLayout.getHeight() > 0 && rect.bottom > dragLayout.getHeight()) {
                // Example: with a layout height of 1000 and a rect bottom of 1200, the rect moves
                // up by 200 so its bottom sits at 1000; only vertical overflow is corrected.
                rect.offset(0, dragLayout.getHeight() - rect.bottom);
            }
            // Negative edges are clamped to 0 afterwards, which can also catch a top pushed
            // negative by the shift above.
            if (rect.left < 0) {
                rect.left = 0;
            }
            if (rect.top < 0) {
                rect.top = 0;
            }

            dragLayout.layoutChild(R.id.swl_wait, rect.left, rect.top);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
