package com.privilin.cloud.mobile.sdk.widget.indicator.simple;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import navigator.PagerTitleView;

/**
 * A text title of the pager navigator (CommonContainer). The container sets the sizes (pixels)
 * and colours (colour resource ids) and switches the title between normal and selected as the
 * pager moves; the title reports the bounds of its text for the indicator.
 */
public class BasePagerTitleView extends AppCompatTextView implements PagerTitleView {
    public float normalTextSize;
    public float selectedTextSize;
    /** Colour resource ids. */
    public int normalColor;
    public int selectedColor;

    public BasePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int colorRes) {
        this.normalColor = colorRes;
    }

    public void setSelectedColor(int colorRes) {
        this.selectedColor = colorRes;
    }

    private int textWidth() {
        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return 0;
        }
        Rect bounds = new Rect();
        getPaint().getTextBounds(text.toString(), 0, text.length(), bounds);
        return bounds.width();
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return metrics.bottom - metrics.top;
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return (int) (getHeight() / 2f - textHeight() / 2f);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return (int) (getHeight() / 2f + textHeight() / 2f);
    }
}
