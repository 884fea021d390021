/*
 * Builds one rounded TextView per entry and places the labels left to right, starting a new row
 * when the next label would pass the right padding edge. onMeasure and onLayout walk the children
 * in the same order with the same wrap test, so the measured height matches the rows that are laid
 * out. The click handlers read the listener fields at touch time, so setting a listener before or
 * after setLabels gives the same result.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Text labels laid out in rows that wrap (the recent searches). setLabels replaces the labels;
 * a tap or a long press on a label goes to the listener set for it ({@link Measurable} /
 * {@link Sizeable}).
 */
public class LabelsView extends ViewGroup {

    public Measurable clickListener;
    public Sizeable longClickListener;
    /**
     * Gap in pixels (8 dp, rounded), used both between labels in a row and between rows.
     */
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setOnLabelClickListener(Measurable listener) {
        this.clickListener = listener;
    }

    public void setOnLabelLongClickListener(Sizeable listener) {
        this.longClickListener = listener;
    }

    /** Shows one label per entry (its text is the entry's toString). */
    public void setLabels(List labels) {
        // Old labels are dropped first, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final Object data = labels.get(i);
            // Copied into finals so each label's handlers report its own entry and its index at
            // the time setLabels ran.
            final int position = i;
            final TextView label = new TextView(getContext());
            // String.valueOf turns a null entry into the text "null" instead of failing.
            label.setText(String.valueOf(data));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setSingleLine(true);
            label.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(14));
            background.setColor(0x14000000);
            label.setBackground(background);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing.
                    if (clickListener != null) {
                        clickListener.onLabelClick(label, data, position);
                    }
                }
            });
            label.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without a long-click listener this returns false, leaving the long press
                    // unconsumed; otherwise the listener's return value decides.
                    return longClickListener != null && longClickListener.onLabelLongClick(label, data, position);
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width nothing wraps: every label goes on one row, and the view is as
        // wide as that row plus its padding.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a label wider than the room on its own row instead of opening
            // an empty row before it. Example: with 300 px of room, 8 px gaps and three 120 px
            // labels, x goes to 128, then 256, and 256 + 120 > 300 starts a second row.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // x carries a trailing gap, so it is subtracted here to end the row's width at its
            // last label.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row, which the loop never closes; with no children the height stays 0.
        height += rowHeight;
        int width = unbounded ? widest : MeasureSpec.getSize(widthMeasureSpec);
        // A bounded width takes the whole spec size; the height is the rows plus vertical padding,
        // limited by the height spec.
        setMeasuredDimension(unbounded ? width + getPaddingLeft() + getPaddingRight() : width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right edge in the view's own coordinates, because children are placed
        // relative to this view.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same test as in onMeasure, shifted by the left padding, so rows break at the
            // same labels.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 8 dp at density 2.625 gives 21 + 0.5, which truncates to
        // 21.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
