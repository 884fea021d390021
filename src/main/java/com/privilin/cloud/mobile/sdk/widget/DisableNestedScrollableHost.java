/*
 * Wraps a child inside a ViewPager2 page and decides for each drag whether ancestors may take the
 * gesture. On touch-down it records the start point and bars the parent from intercepting. Once a
 * move passes touchSlop, a drag along the pager's axis keeps that bar and a cross-axis drag lifts
 * it. The host never intercepts by itself. For nested scrolling it accepts purely horizontal
 * scrolls and drops leftover horizontal distance.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public class DisableNestedScrollableHost extends FrameLayout {
    public DisableNestedScrollableHost(Context context) {
        super(context);
    }

    public int touchSlop = 0;
    public float startX = 0, startY = 0;
    public ViewPager2 viewPager;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no pager assigned no decision is made, and events pass through untouched.
        if (viewPager == null)
            return false;
        int orientation = viewPager.getOrientation();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float x = ev.getX() - startX;
            float y = ev.getY() - startY;

            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            float absX = Math.abs(x);
            float absY = Math.abs(y);
            if (!(absX > touchSlop || absY > touchSlop))
                return false;

            // Example with a horizontal pager: dx 30 and dy 10 count as along the axis and keep
            // the parent barred, while dx 10 and dy 30 release it; equal distances count as
            // horizontal.
            boolean isIntercepted = (absY > absX && !isVpHorizontal) || (absX >= absY && isVpHorizontal);
            if (!isIntercepted) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        } else {
            return false;
        }
        // Reached after ACTION_DOWN as well as after an along-axis move, so each gesture starts
        // with the parent barred from intercepting.
        getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {

        // Only the exact horizontal axis value is accepted here; combined or vertical axes go to
        // FrameLayout's default.
        if (ViewCompat.SCROLL_AXIS_HORIZONTAL == axes) //只接收横向嵌套滑动
            return true;
        else
            return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Passing 0 as dxUnconsumed stops leftover horizontal distance from reaching ancestors,
        // while vertical leftovers still pass on.
        super.onNestedScroll(target, dxConsumed, dyConsumed, 0, dyUnconsumed);
    }
}
