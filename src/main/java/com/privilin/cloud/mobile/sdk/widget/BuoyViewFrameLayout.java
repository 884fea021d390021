/*
 * A FrameLayout that lays out its children normally and then puts any dragged floating view back
 * at the bounds it last saved, so a new layout pass does not return it to its XML position.
 * Children are found by tag: a "drag_view" child is treated as a BuoyViewPlus and a
 * "drag_view_back" child as a BuoyViewPlusGameBack.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class BuoyViewFrameLayout extends FrameLayout {

    public BuoyViewFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            // A child with this tag must be a BuoyViewPlus or the cast throws. A -1 in any saved
            // edge means the child was never dragged, so it keeps its normal position.
            if (child.getTag() != null && "drag_view".equals(child.getTag().toString())
                    && ((BuoyViewPlus) child).getLastLeft() != -1 && ((BuoyViewPlus) child).getLastTop() != -1
                    && ((BuoyViewPlus) child).getLastRight() != -1 && ((BuoyViewPlus) child).getLastBottom() != -1) {
                int left = ((BuoyViewPlus) child).getLastLeft();
                int top = ((BuoyViewPlus) child).getLastTop();
                // Right is rebuilt from the saved left plus the current width, while bottom is
                // taken directly from the saved value.
                int right = ((BuoyViewPlus) child).getLastLeft() + ((BuoyViewPlus) child).getWidth();
                int bottom = ((BuoyViewPlus) child).getLastBottom();
                child.layout(left, top, right, bottom);
            }
            if (child.getTag() != null && "drag_view_back".equals(child.getTag().toString())
                    && ((BuoyViewPlusGameBack) child).getLastLeft() != -1 && ((BuoyViewPlusGameBack) child).getLastTop() != -1
                    && ((BuoyViewPlusGameBack) child).getLastRight() != -1 && ((BuoyViewPlusGameBack) child).getLastBottom() != -1) {
                int left = ((BuoyViewPlusGameBack) child).getLastLeft();
                int top = ((BuoyViewPlusGameBack) child).getLastTop();
                int right = ((BuoyViewPlusGameBack) child).getLastLeft() + ((BuoyViewPlusGameBack) child).getWidth();
                int bottom = ((BuoyViewPlusGameBack) child).getLastBottom();
                child.layout(left, top, right, bottom);
            }
        }

    }

}
