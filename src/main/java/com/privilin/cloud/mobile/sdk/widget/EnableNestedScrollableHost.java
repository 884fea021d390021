/*
 * Host around the scrollable child of a ViewPager2 page that lets the child scroll until it
 * reaches its end and then hands the drag to the pager. Touch-down bars the parent from
 * intercepting. On each move both drag components are weighted, halving the one along the pager
 * axis, and a drag judged cross-axis releases the parent. A pager-axis drag stays with the child
 * while getChildAt(0) can still scroll that way; otherwise the parent is released and the host
 * intercepts.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class EnableNestedScrollableHost extends FrameLayout {

    public EnableNestedScrollableHost(Context context) {
        super(context);
    }

    public int touchSlop = 0;
    public float startX = 0, startY = 0;
    public ViewPager2 viewPager;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (viewPager == null) {
            return false;
        }
        int orientation = viewPager.getOrientation();

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
            // Barring the parent at touch-down gives the inner view first claim on the gesture;
            // the move branch lifts the bar when needed.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {

            float x = ev.getX() - startX;
            float y = ev.getY() - startY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // 判断滑动方向，然后乘以不同的权重， 决定拦截不拦截
            float product_x = Math.abs(x) * (isVpHorizontal ? 0.5f : 1);
            float product_y = Math.abs(y) * (isVpHorizontal ? 1 : 0.5f);

            // 根据权重决定是否拦截
            if (product_x > touchSlop || product_y > touchSlop) {
                boolean isIntercepted = (product_y > product_x && isVpHorizontal)
                        || (product_y <= product_x && !isVpHorizontal);
                if (isIntercepted) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    float dx = isVpHorizontal ? x : y; // vp滑动的偏移量
                    // Negated because finger movement and scroll direction are opposite: dx -25, a
                    // leftward swipe, asks whether the child can scroll 25 toward content on the
                    // right.
                    int offset = (int) (-dx);

                    View viewGroup = getChildAt(0);
                    boolean isScroll = false; // 代表InnerView是否可以继续滑动
                    switch (orientation) {
                        case ViewPager2.ORIENTATION_HORIZONTAL:
                            isScroll = viewGroup.canScrollHorizontally(offset);
                            break;
                        case ViewPager2.ORIENTATION_VERTICAL:
                            isScroll = viewGroup.canScrollVertically(offset);
                            break;
                        default:
                            // ViewPager2 orientation is horizontal or vertical; any other value is
                            // rejected.
                            throw new IllegalArgumentException();
                    }
                    // 父容器是否需要拦截
                    if (isScroll) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        // Returning true takes the gesture from the child once it can no longer
                        // scroll, and the parent has just been released so it can take over.
                        return true;
                    }
                }
            }
        }
        // Reached below the slop, for actions other than down and move, and after the handling
        // above; nothing is intercepted here.
        return false;
    }
}
