package com.privilin.extra.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner's page indicator: one short rounded bar per page, the current page's bar longer and
 * opaque white, the others translucent. The banner tells it the page count and each selected
 * page; it redraws itself.
 */
public class RectangleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float normalWidth;
    private final float selectedWidth;
    private final float barHeight;
    private final float space;
    private final float radius;
    private int count;
    private int current;

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = 3 * density;
        selectedWidth = 8 * density;
        barHeight = 3 * density;
        space = 3 * density;
        radius = 3 * density;
    }

    /** The view the banner adds to its layout: this indicator itself. */
    public View getIndicatorView() {
        return this;
    }

    /** Number of pages; the current page goes back to the first. */
    public void setIndicatorCount(int count) {
        this.count = Math.max(0, count);
        this.current = 0;
        requestLayout();
        invalidate();
    }

    /** The page now shown (a position past the end wraps around). */
    public void onPageSelected(int position) {
        current = count == 0 ? 0 : ((position % count) + count) % count;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        int width = (int) (selectedWidth + normalWidth * (count - 1) + space * (count - 1));
        setMeasuredDimension(width, (int) barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            float width = selected ? selectedWidth : normalWidth;
            paint.setColor(selected ? 0xFFFFFFFF : 0x99FFFFFF);
            rect.set(left, 0, left + width, barHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + space;
        }
    }
}
