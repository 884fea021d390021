/*
 * Makes a Banner's page changes animate over the banner's configured scroll time.
 * reflectLayoutManager builds a ScrollSpeedManger with the current manager's orientation and puts
 * it in place of that manager, so that the override of smoothScrollToPosition runs for every
 * smooth scroll. The banner field is shared by both paths: it supplies the scroll time read during
 * each scroll.
 */
package com.privilin.extra.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privilin.extra.widgets.Banner;

import java.lang.reflect.Field;

public class ScrollSpeedManger extends LinearLayoutManager {
    private Banner banner;

    public ScrollSpeedManger(Banner banner, LinearLayoutManager linearLayoutManager) {
        super(banner.getContext(), linearLayoutManager.getOrientation(), false);
        this.banner = banner;
    }

    /**
     * Expects the ViewPager2's first child to be a RecyclerView with a LinearLayoutManager. A
     * wrong type, a null manager or a missing field throws, and the catch below only prints the
     * stack trace.
     */
    public static void reflectLayoutManager(Banner banner) {
        // Below 100 the stock manager stays in place: a scroll time of 99 returns here, while 100
        // goes on to the swap.
        if (banner.getScrollTime() < 100) {
            return;
        }

        try {
            ViewGroup viewPager2 = banner.getViewPager2();
            RecyclerView view = (RecyclerView) viewPager2.getChildAt(0);
            view.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) view.getLayoutManager();
            ScrollSpeedManger manger = new ScrollSpeedManger(banner, linearLayoutManager);
            // The RecyclerView gets the new manager first. The same instance is then written into
            // ViewPager2 field "mLayoutManager" and into the mLayoutManager field of the objects held in
            // "mPageTransformerAdapter" and "mScrollEventAdapter". If any lookup throws, the writes
            // already made stay in place.
            view.setLayoutManager(manger);
            Field field = ViewPager2.class.getDeclaredField("mLayoutManager");
            field.setAccessible(true);
            field.set(viewPager2, manger);
            Field scrollEventAdapter = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            scrollEventAdapter.setAccessible(true);
            Object o = scrollEventAdapter.get(viewPager2);
            if (o != null) {
                Field mLayoutManager = o.getClass().getDeclaredField("mLayoutManager");
                mLayoutManager.setAccessible(true);
                mLayoutManager.set(o, manger);
            }

            Field pagerSnapHelper = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            pagerSnapHelper.setAccessible(true);
            Object o1 = pagerSnapHelper.get(viewPager2);
            if (o1 != null) {
                Field mRecyclerView = o1.getClass().getDeclaredField("mLayoutManager");
                mRecyclerView.setAccessible(true);
                mRecyclerView.set(o1, manger);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateTimeForDeceleration(int dx) {
                // The deceleration time ignores the distance dx, so a move of one page or of
                // several pages settles over the same banner.getScrollTime() value.
                return banner.getScrollTime();
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
