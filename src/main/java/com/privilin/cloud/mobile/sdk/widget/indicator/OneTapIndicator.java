package com.privilin.cloud.mobile.sdk.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The tab strip above a ViewPager2: it hosts one tab bar (a CommonContainer) and keeps it in step
 * with the pager, moving the indicator line while the pages scroll and selecting the title of the
 * page that settles.
 */
public class OneTapIndicator extends FrameLayout {
    public CommonContainer container;
    public ViewPager2 viewPager;
    public RecyclerView.Adapter adapter;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (container != null) {
                container.onPageScrolled(position, positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectPage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (container != null) {
                container.scrollState = state;
            }
        }
    };

    public OneTapIndicator(Context context) {
        super(context);
    }

    public OneTapIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given tab bar in place of the current one. */
    public void setContainer(CommonContainer container) {
        if (this.container == container) {
            return;
        }
        removeAllViews();
        this.container = container;
        if (container != null) {
            addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (viewPager != null) {
                bindViewPager(viewPager);
            }
        }
    }

    /** Follows the pager from now on; its adapter must be set, since the titles come from it. */
    public void bindViewPager(ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        adapter = pager.getAdapter();
        pager.registerOnPageChangeCallback(pageCallback);
        if (container != null && adapter != null) {
            container.setViewPager(pager);
            container.buildTitles();
            selectPage(pager.getCurrentItem());
        }
    }

    public void attachViewPager(ViewPager2 pager) {
        bindViewPager(pager);
    }

    /** Marks the title of the page as selected. */
    public void selectPage(int position) {
        if (container != null) {
            container.onPageSelected(position);
        }
    }
}
