/*
 * Runs a looping carousel whose ViewPager2 pages come from a BannerAdapter. When the adapter
 * loops, the page-change callback moves the pager off a looping copy onto the matching real page
 * once a scroll settles. A posted task advances one page every loopTime ms: start and stop post
 * and remove it, touches pause it, and attaching and detaching resume and stop it. The indicator
 * gets the real page count from setAdapter or setIndicator, and the real position on each page
 * selection once both exist.
 */
package com.privilin.extra.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.privilin.extra.adapter.BannerAdapter;
import com.privilin.extra.config.BannerConfig;
import com.privilin.extra.indicator.RectangleIndicator;
import com.privilin.extra.utils.ScrollSpeedManger;

/**
 * Looping picture carousel: a horizontal ViewPager2 over a BannerAdapter with an indicator at
 * the bottom. It turns the page every BannerConfig.LOOP_TIME ms while attached and not touched;
 * a page turn takes getScrollTime() ms (ScrollSpeedManger).
 */
public class Banner extends FrameLayout {
    private final ViewPager2 viewPager2;
    private BannerAdapter adapter;
    private RectangleIndicator indicator;
    private final int scrollTime = BannerConfig.SCROLL_TIME;
    private final long loopTime = BannerConfig.LOOP_TIME;
    private boolean looping;

    /**
     * Moves one page forward with animation, then reposts itself, so it keeps running until
     * removed. With one item or none it neither moves nor reposts, which ends the chain. Past the
     * last real page it lands on a looping copy, which the scroll-state callback then swaps for
     * the real page.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                postDelayed(this, loopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps one page built on each side, so the next page is ready before the automatic turn
        // animates to it.
        viewPager2.setOffscreenPageLimit(1);
        addView(viewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null && indicator != null) {
                    // Pager positions include the looping copies, so each position is mapped to a
                    // real index before it reaches the indicator.
                    indicator.onPageSelected(adapter.getRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Leaving a looping copy for its real page once the scroll has settled.
                if (state != ViewPager2.SCROLL_STATE_IDLE || adapter == null || !adapter.isLooping()) {
                    return;
                }
                // With three items, position 0 maps to real item 2, so the pager jumps to position
                // 3, which shows the same item. The last position maps to item 0 and jumps to
                // position 1. Both jumps are unanimated, so they look like no move.
                int current = viewPager2.getCurrentItem();
                if (current == 0) {
                    viewPager2.setCurrentItem(adapter.getRealCount(), false);
                } else if (current == adapter.getItemCount() - 1) {
                    viewPager2.setCurrentItem(1, false);
                }
            }
        });
        ScrollSpeedManger.reflectLayoutManager(this);
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        viewPager2.setAdapter(adapter);
        // Position 1 is the first real item when looping, which leaves a copy to its left for a
        // backward swipe.
        viewPager2.setCurrentItem(adapter.isLooping() ? 1 : 0, false);
        if (indicator != null) {
            indicator.setIndicatorCount(adapter.getRealCount());
        }
        // start only posts while attached. Before attaching it just sets looping, so
        // onAttachedToWindow posts the task later.
        start();
    }

    /** Shows indicator at the bottom centre, replacing an earlier one. */
    public void setIndicator(RectangleIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        int margin = BannerConfig.INDICATOR_MARGIN;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator.getIndicatorView(), params);
        // Syncs the new indicator with an adapter already set, since setAdapter only updates an
        // indicator present at that time.
        if (adapter != null) {
            indicator.setIndicatorCount(adapter.getRealCount());
            indicator.onPageSelected(adapter.getRealPosition(viewPager2.getCurrentItem()));
        }
    }

    public int getScrollTime() {
        return scrollTime;
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** Starts turning pages (while attached). */
    public void start() {
        // Removing any pending task first keeps a repeated call from running two loop chains at
        // once.
        stop();
        // looping follows BannerConfig.IS_AUTO_LOOP and survives a detach, so a later attach
        // restarts the loop.
        looping = BannerConfig.IS_AUTO_LOOP;
        if (looping && isAttachedToWindow()) {
            postDelayed(loopTask, loopTime);
        }
    }

    public void stop() {
        removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked at dispatch rather than in onTouchEvent, so the pause also applies when the
        // pager consumes the touch. The loop resumes a full loopTime after the finger lifts or the
        // gesture is cancelled.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (looping) {
                postDelayed(loopTask, loopTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so the task cannot turn pages of a banner that is off screen.
        // looping stays set, so onAttachedToWindow restarts it.
        stop();
        super.onDetachedFromWindow();
    }
}
