/*
 * Reacts to app bar offset changes in one of two modes chosen at construction. Mode 0 repositions
 * each child of a CollapsingToolbarLayout according to its CollapsingLayoutParams, then passes on
 * the collapsed fraction. Any other mode only records, in a ScrollStateHolder, whether the bar is
 * fully expanded and whether it is fully collapsed.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

import common.CommonUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.core.view.WindowInsetsCompat;

import scroll.ScrollStateHolder;

public final class CollapsingToolbarOffsetListener implements AppBarOffsetCallback {
    public final int mode;
    public final Object target;

    public CollapsingToolbarOffsetListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.mode) {
            case 0:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.x = verticalOffset;
                WindowInsetsCompat windowInsetsCompat = collapsingToolbarLayout.y;
                int insetTop = windowInsetsCompat != null ? windowInsetsCompat.getSystemWindowInsetTop() : 0;
                int childCount = collapsingToolbarLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = collapsingToolbarLayout.getChildAt(index);
                    // Every child must carry CollapsingLayoutParams, or this cast throws
                    // ClassCastException.
                    CollapsingLayoutParams collapsingLayoutParams = (CollapsingLayoutParams) childAt.getLayoutParams();
                    ViewOffsetHelper offsetHelper = CollapsingToolbarLayout.b(childAt);
                    int collapseMode = collapsingLayoutParams.collapseMode;
                    if (collapseMode == 1) {
                        ViewOffsetHelper pinnedOffsetHelper = CollapsingToolbarLayout.b(childAt);
                        // Pinned children move down by the scrolled distance, held between 0 and
                        // the room left below the child. For example, layout height 300, layoutTop
                        // 40, child height 60, bottom margin 0 and offset -250 give clamp(250, 0,
                        // 200) = 200.
                        offsetHelper.setTopAndBottomOffset(CommonUtils.clamp(-verticalOffset, 0, collapsingToolbarLayout.getHeight() - pinnedOffsetHelper.layoutTop - childAt.getHeight() - ((CollapsingLayoutParams) childAt.getLayoutParams()).bottomMargin));
                    } else if (collapseMode == 2) {
                        // Parallax children move by the scrolled distance times the multiplier,
                        // rounded: offset -100 with multiplier 0.5 gives 50.
                        offsetHelper.setTopAndBottomOffset(Math.round((-verticalOffset) * collapsingLayoutParams.parallaxMultiplier));
                    }
                }
                collapsingToolbarLayout.d();
                if (collapsingToolbarLayout.q != null && insetTop > 0) {
                    ViewCompat.postInvalidateOnAnimation(collapsingToolbarLayout);
                }
                // Fraction is |offset| / (height − minimum height − top inset). Height 300,
                // minimum 100 and inset 50 leave 150, so offset -75 gives 0.5. The division is
                // done in float, so a zero denominator yields infinity or NaN rather than an
                // exception.
                int height = (collapsingToolbarLayout.getHeight() - ViewCompat.getMinimumHeight(collapsingToolbarLayout)) - insetTop;
                float fraction = (float) Math.abs(verticalOffset) / height;
                collapsingToolbarLayout.m.m(fraction);
                return;
            default:
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) this.target;
                // Offset 0 means fully expanded. Collapsed holds once the offset reaches minus the
                // total scroll range: with range 200, offset -200 counts as collapsed and -199
                // does not.
                scrollStateHolder.expanded = verticalOffset >= 0;
                scrollStateHolder.collapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
                return;
        }
    }
}
