/*
 * Lays out a row of page titles above an indicator line and keeps both in step with a ViewPager2.
 * After setViewPager supplies the adapter, buildTitles inflates the scrollable layout, asks the
 * abstract factories for a title per adapter item and adds the indicator. onLayout then records
 * each title's edges in positionDataList, a list the indicator shares by reference. onPageScrolled
 * uses those edges to move the indicator rectangle, scroll the title strip and blend per-title
 * selected fractions, while onPageSelected and selectTitle switch text size, color and bold;
 * buildTitles must follow setViewPager because it reads the adapter's item count.
 */
package com.privilin.cloud.mobile.sdk.widget.indicator;

import android.content.Context;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.indicator.simple.BasePagerTitleView;
import com.privilin.cloud.mobile.sdk.widget.indicator.simple.SimpleLinearIndicatorView;

import java.util.ArrayList;
import java.util.List;

import rc.IndicatorOptions;
import navigator.OnTabSelectedListener;
import navigator.OnTitleClickListener;
import rc.PagerIndicator;
import navigator.PagerNavigator;
import navigator.PagerTitleView;
import navigatordata.PositionData;

/**
 * 通用导航栏
 */
public abstract class CommonContainer extends FrameLayout implements PagerNavigator {

    public ViewPager2 viewPager;
    /**
     * Captured from the pager in setViewPager; every loop over titles reads its item count, so it
     * must be set before buildTitles, onPageSelected or onPageScrolled run.
     */
    public RecyclerView.Adapter adapter;
    public HorizontalScrollView scrollView;
    public LinearLayout indicatorContainer;
    public LinearLayout titleContainer;

    public PagerIndicator indicator;

    public int lastIndex;
    public int currentIndex;

    /**
     * Scroll state
     */
    public int scrollState;

    /**
     * position data information
     */
    public ArrayList<PositionData> positionDataList = new ArrayList<>();

    /**
     * Per-title fraction keyed by title index; a missing entry reads as 0. An idle onPageScrolled
     * leaves the current title at 0 and every other title at 1.
     */
    public SparseArray<Float> selectedFractions = new SparseArray<>();

    /**
     * Fraction of the scroll view's width at which the current title's center is kept
     */
    public float scrollOffsetRatio;

    /**
     * Position plus offset from the previous onPageScrolled call, compared with the new value to
     * tell direction and to skip repeated calls.
     */
    public float lastPosition;

    /**
     * Read only by buildTitles, and only when tabMode is 0.
     */
    public boolean fillWidth;
    public boolean transformEnabled;
    /**
     * With 1, titles share the row through equal weights; with 0, they size to their content,
     * optionally stretched by fillWidth.
     */
    public int tabMode;


    public int getTabMode() {
        return tabMode;
    }

    public CommonContainer(Context context) {
        super(context);
    }

    public void setFillWidthWhenScrollMode(boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public void setTransform(boolean enabled) {
        this.transformEnabled = enabled;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {

    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rebuilds positionDataList on every layout pass from the laid-out titles; an index with
        // no child is skipped, so the list can be shorter than the item count. The indicator gets
        // the same list object, so later clears and refills reach it too.
        super.onLayout(changed, l, t, r, b);
        if (adapter != null && titleContainer != null) {
            final ArrayList<PositionData> m = positionDataList;
            m.clear();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                PositionData data = new PositionData();
                View child = titleContainer.getChildAt(i);
                if (child != null) {
                    data.left = child.getLeft();
                    data.right = child.getRight();
                    if (child instanceof PagerTitleView) {
                        PagerTitleView titleView = (PagerTitleView) child;
                        data.contentLeft = titleView.getContentLeft();
                        data.contentRight = titleView.getContentRight();
                        data.contentTop = titleView.getContentTop();
                        data.contentBottom = titleView.getContentBottom();
                    }
                    m.add(data);
                }
            }
            if (indicator != null) {
                ((SimpleLinearIndicatorView) indicator).positionDataList = positionDataList;
            }
        }
        // When idle, replaying selection with offset 0 snaps the indicator and title styles to the
        // current page using the fresh positions.
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            onPageSelected(currentIndex);
            onPageScrolled(currentIndex, 0);
        }
    }


    @Override
    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.adapter = viewPager.getAdapter();
    }

    /**
     * Stores 1 - attenuation as the title's fraction, but only for the current page or while
     * scrollState is 1 (ViewPager2's dragging state), and only if a PagerTitleView sits at that
     * index; attenuation 1 stores 0, attenuation 0.3 stores 0.7.
     */
    public final void dimTitle(int currentIndex, float attenuation) {
        if (titleContainer == null) {
            return;
        }
        if (currentIndex == this.currentIndex || scrollState == 1) {
            View titleView = titleContainer.getChildAt(currentIndex);
            if (titleView instanceof PagerTitleView) {
                adapter.getItemCount();
                selectedFractions.put(currentIndex, 1 - attenuation);
            }
        }
    }

    /**
     * Drives three things from the pager position and an offset in [0, 1): the indicator
     * rectangle, the strip's scroll and the selected fractions. The indicator part needs indicator
     * to be a SimpleLinearIndicatorView with non-empty positions, and takes the current and next
     * entries from o0_2.getClampedItem for position and position + 1.
     */
    public final void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) {
            SimpleLinearIndicatorView indicatorView = (SimpleLinearIndicatorView) indicator;
            List<PositionData> indicatorData = indicatorView.positionDataList;
            if (indicatorData != null && !indicatorData.isEmpty()) {
                PositionData currentData = o0_2.getClampedItem(position, indicatorView.positionDataList);
                PositionData nextData = o0_2.getClampedItem(position + 1, indicatorView.positionDataList);
                IndicatorOptions options = indicatorView.indicatorOptions;
                int mode = options.mode;
                RectF lineRect = indicatorView.rect;
                float startLeft;
                float endLeft;
                float startRight;
                float endRight;
                // The mode decides which edges of the titles the line follows
                if (mode == 2) {
                    startLeft = currentData.contentLeft;
                    endLeft = nextData.contentLeft;
                    startRight = currentData.contentRight;
                    endRight = nextData.contentRight;
                } else if (mode == 3) {
                    startLeft = currentData.contentLeft;
                    endLeft = nextData.contentLeft;
                    startRight = currentData.contentRight;
                    endRight = nextData.contentRight;
                    // The rectangle is centered vertically on the current title's content, set
                    // only the first time: height 60 and content height 30 give inset 15, top 15,
                    // bottom 45 and roundRadius 15.
                    int verticalInset = (indicatorView.getHeight() - (currentData.contentBottom - currentData.contentTop)) / 2;
                    if (!indicatorView.rectInitialized) {
                        lineRect.top = verticalInset;
                        lineRect.bottom = indicatorView.getHeight() - verticalInset;
                        options.roundRadius = (int) ((lineRect.bottom - lineRect.top) / 2.0F);
                        indicatorView.rectInitialized = true;
                    }
                } else {
                    int lineWidth = options.lineWidth;
                    if (mode == 4) {
                        int left = currentData.left;
                        int right = currentData.right;
                        int nextLeft = nextData.left;
                        int nextRight = nextData.right;
                        // A line lineWidth wide is centered on the title's full bounds; the shift
                        // binds after + and -, so this is (right - left + lineWidth) >> 1. With
                        // left 100, right 200 and lineWidth 40, startLeft is 130 and startRight
                        // 170.
                        startRight = left + (right - left + lineWidth >> 1);
                        endRight = nextLeft + (nextRight - nextLeft + lineWidth >> 1);
                        startLeft = (right - left - lineWidth >> 1) + left;
                        endLeft = (nextRight - nextLeft - lineWidth >> 1) + nextLeft;
                    } else if (mode == 5) {
                        // The line is centered on the content center, halving the sum by shift:
                        // contentLeft 110 and contentRight 190 give sum 300 and, with lineWidth
                        // 40, edges 130 and 170.
                        int contentSum = currentData.contentLeft + currentData.contentRight;
                        int nextContentSum = nextData.contentLeft + nextData.contentRight;
                        startLeft = contentSum - lineWidth >> 1;
                        startRight = contentSum + lineWidth >> 1;
                        endLeft = nextContentSum - lineWidth >> 1;
                        endRight = nextContentSum + lineWidth >> 1;
                    } else {
                        // Any other mode spans each title's full left and right bounds.
                        startLeft = currentData.left;
                        endLeft = nextData.left;
                        startRight = currentData.right;
                        endRight = nextData.right;
                    }
                }
                // Left and right edges are interpolated separately by the start and end
                // interpolators, so they can move at different rates; xOffset pulls both edges
                // inward. With startLeft 130, endLeft 330 and an interpolated value of 0.5, the
                // left edge is 230 before xOffset.
                float leftDistance = endLeft - startLeft;
                float lineLeft = options.startInterpolator.getInterpolation(positionOffset) * leftDistance + startLeft;
                float xOffset = options.xOffset;
                lineRect.left = lineLeft + xOffset;
                lineRect.right = options.endInterpolator.getInterpolation(positionOffset) * (endRight - startRight) + startRight - xOffset;
                // Outside mode 3 the vertical extent is fixed once: lineHeight tall, ending
                // yOffset above the bottom, so height 60, lineHeight 6 and yOffset 4 give top 50
                // and bottom 56.
                if (options.mode != 3 && !indicatorView.rectInitialized) {
                    int lineTop = indicatorView.getHeight() - options.lineHeight;
                    int yOffset = options.yOffset;
                    lineRect.top = lineTop - yOffset;
                    lineRect.bottom = indicatorView.getHeight() - yOffset;
                    indicatorView.rectInitialized = true;
                }
                indicatorView.invalidate();
            }
        }
        // Clamped to the last index, so scrolling on the last page aims at that page itself.
        final int targetPos = Math.min(position + 1, positionDataList.size() - 1);
        final boolean canDoScroll = positionDataList.size() > 0 && position >= 0 && position < positionDataList.size();
        if (scrollView != null && canDoScroll && positionOffset > 0) {
            int currentPos = Math.min(positionDataList.size() - 1, position);
            final PositionData current = positionDataList.get(currentPos);
            final PositionData next = positionDataList.get(targetPos);
            // Keeps a title's center at scrollOffsetRatio of the strip width, blending current and
            // next: width 1000, ratio 0.5, centers 650 and 850 and offset 0.5 give x = 250. Offset
            // 0 skips this, leaving the scroll where it was.
            final float currentCenter = current.left + (current.right - current.left) / 2;
            final float nextCenter = next.left + (next.right - next.left) / 2;
            float currentX = currentCenter - scrollView.getWidth() * scrollOffsetRatio;
            float nextX = nextCenter - scrollView.getWidth() * scrollOffsetRatio;
            int x = (int) (currentX + (nextX - currentX) * positionOffset);
            scrollView.scrollTo(x, 0);
        }
        float currentPosition = position + positionOffset;
        boolean orderChange = false;
        // True whenever the position has not decreased, including an unchanged one.
        if (currentPosition >= lastPosition) {
            orderChange = true;
        }
        // Idle: every other title is forced to fraction 1, the current one gets 1 - 1 = 0, and the
        // selected text style is applied.
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (i != currentIndex && selectedFractions.get(i, 0f) != 1f) {
                    updateSelectedFraction(i, 1, true);
                }
            }
            dimTitle(currentIndex, 1f);
            selectTitle(currentIndex);
        } else {
            // A call with the same position as before does nothing, and lastPosition stays as it
            // was.
            if (lastPosition == currentPosition) {
                return;
            }
            boolean towardLeft = true;
            int nextIndex = position + 1;
            // Offset 0 with a non-decreasing position takes position - 1 as the neighbour and goes
            // to the else branch below.
            if (positionOffset == 0 && orderChange) {
                towardLeft = false;
                nextIndex = position - 1;
            }
            // Titles outside the moving pair are set back to 1 unless already there, subject to
            // updateSelectedFraction's rules.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (i != position && i != nextIndex && selectedFractions.get(i, 0f) != 1f) {
                    updateSelectedFraction(i, 1, false);
                }
            }
            // Moving forward from page 2 at offset 0.3, title 2 is given 0.3 and title 3 gets 1 -
            // 0.3 = 0.7 through dimTitle. In the else branch, offset 0.3 gives nextIndex 0.7 and
            // position 1 - 0.7 = 0.3.
            if (towardLeft && orderChange) {
                updateSelectedFraction(position, positionOffset, false);
                dimTitle(nextIndex, positionOffset);
            } else {
                float selected = 1 - positionOffset;
                updateSelectedFraction(nextIndex, selected, false);
                dimTitle(position, selected);
            }
        }
        // Stored after either branch, but not after the early return above.
        lastPosition = position + positionOffset;
    }

    /**
     * Sets lastIndex and currentIndex together, styles the selected title and resets the others to
     * bold off, normalTextSize and normalColor; size unit 0 is pixels
     * (TypedValue.COMPLEX_UNIT_PX), and colors are resolved through ResUtils.getColor.
     */
    public final void onPageSelected(int position) {
        lastIndex = position;
        currentIndex = position;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (position == i) {
                selectTitle(i);
            } else {
                if (titleContainer != null) {
                    View titleView = titleContainer.getChildAt(i);
                    if (titleView instanceof PagerTitleView) {
                        adapter.getItemCount();
                        BasePagerTitleView pagerTitleView = (BasePagerTitleView) titleView;
                        pagerTitleView.getPaint().setFakeBoldText(false);
                        pagerTitleView.setTextSize(0, pagerTitleView.normalTextSize);
                        pagerTitleView.setTextColor(ResUtils.getColor(pagerTitleView.normalColor));
                    }
                }
            }
        }
    }

    /**
     * Applies bold, selectedTextSize in pixels and selectedColor; the PagerTitleView check guards
     * the cast, which expects a BasePagerTitleView.
     */
    public final void selectTitle(int currentIndex) {
        if (titleContainer == null) {
            return;
        }
        View titleView = titleContainer.getChildAt(currentIndex);
        if (titleView instanceof PagerTitleView) {
            adapter.getItemCount();
            BasePagerTitleView pagerTitleView = (BasePagerTitleView) titleView;
            pagerTitleView.getPaint().setFakeBoldText(true);
            pagerTitleView.setTextSize(0, pagerTitleView.selectedTextSize);
            pagerTitleView.setTextColor(ResUtils.getColor(pagerTitleView.selectedColor));
        }
    }

    /**
     * Writes only when transformEnabled is on, the index equals lastIndex, scrollState is 1, force
     * is set, or the index neighbours currentIndex with a stored fraction other than 1. With
     * currentIndex 2, transform off, not dragging and no force, index 3 stored at 0.4 is updated
     * but one stored at 1 is not.
     */
    public final void updateSelectedFraction(int currentIndex, float selectedFraction, boolean force) {
        if (titleContainer == null) {
            return;
        }
        boolean sibling = (currentIndex == this.currentIndex - 1 || currentIndex == this.currentIndex + 1);
        float lastSelectedFraction = selectedFractions.get(currentIndex, 0f);
        boolean select = sibling && lastSelectedFraction != 1.0f;
        boolean update = transformEnabled ||
                currentIndex == this.lastIndex || scrollState == 1 || select || force;
        if (update) {
            View titleView = titleContainer.getChildAt(currentIndex);
            if (titleView instanceof PagerTitleView) {
                adapter.getItemCount();
                selectedFractions.put(currentIndex, selectedFraction);
            }
        }
    }

    /**
     * Called once per item index by buildTitles; a null result is skipped and gets no title slot.
     */
    public abstract BasePagerTitleView createTitleView(int index, Context context);

    /**
     * Its result goes into the indicator container; onLayout and onPageScrolled cast indicator to
     * SimpleLinearIndicatorView.
     */
    public abstract SimpleLinearIndicatorView createIndicator(Context context);

    /**
     * Removes every child and reinflates the layout, so each call starts from an empty strip; each
     * title's click goes to an OnTitleClickListener holding its index.
     */
    public final void buildTitles() {
        this.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.pager_navigator_layout, this, true);
        scrollView = rootView.findViewById(R.id.scroll_view);
        indicatorContainer = rootView.findViewById(R.id.indicator_container);
        titleContainer = rootView.findViewById(R.id.title_container);
        final List<View> buildLater = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = createTitleView(i, getContext());
            if (view instanceof View) {
                buildLater.add(view);
                // In tabMode 1, zero width plus weight 1 splits the row equally between titles.
                final LinearLayout.LayoutParams lp = tabMode == 1 ? new LinearLayout
                        .LayoutParams(0, LayoutParams.MATCH_PARENT) : new LinearLayout
                        .LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                if (tabMode == 1) {
                    lp.weight = 1;
                }
                titleContainer.addView(view, lp);
                view.setOnClickListener(new OnTitleClickListener(this, i));
            }
        }
        // In tabMode 0, sums content widths with and without horizontal padding to decide whether
        // titles fill the screen.
        if (tabMode == 0 && !buildLater.isEmpty()) {
            int width = 0;
            int titleWidth = 0;
            for (int i = 0, j = buildLater.size(); i < j; i++) {
                PagerTitleView titleView = (PagerTitleView) buildLater.get(i);
                if (titleView instanceof View) {
                    View view = (View) titleView;
                    width += (titleView.getContentRight() - titleView.getContentLeft()) + view.getPaddingLeft() + view.getPaddingRight();
                    titleWidth += titleView.getContentRight() - titleView.getContentLeft();
                }
            }
            // Screen 1080, content widths totaling 600 and 4 titles give 120 extra each;
            // horizontal padding is dropped so each title becomes its content width plus 120.
            // Integer division drops any remainder, so a screen of 1081 still gives 120.
            if (fillWidth && width < DeviceUtil.getScreenWidth(getContext())) {
                int i = (DeviceUtil.getScreenWidth(getContext()) - titleWidth) / buildLater.size();
                for (int j = 0, k = buildLater.size(); j < k; j++) {
                    PagerTitleView titleView = (PagerTitleView) buildLater.get(j);
                    if (titleView instanceof View) {
                        View view = (View) titleView;
                        view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = titleView.getContentRight() - titleView.getContentLeft() + i;
                        }
                    }
                }
                if (titleContainer != null) {
                    titleContainer.requestLayout();
                }
            }
        }
        // Created after the titles, so the indicator is added on top of an already built strip.
        indicator = createIndicator(getContext());
        if (indicator instanceof View) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            indicatorContainer.addView((View) indicator, lp);
        }
    }

}
