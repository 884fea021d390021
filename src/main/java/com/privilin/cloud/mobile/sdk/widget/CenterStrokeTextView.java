/*
 * A TextView that draws its text with an outline. onDraw paints the text once as a stroke in
 * strokeColor and again as a fill in the normal text colors, both centred. onMeasure grows the
 * view by the stroke width. The stroke color, stroke width and an optional font choice come from
 * XML attributes.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;

/**
 * @Description 描边的字体
 *
 */
public class CenterStrokeTextView extends TextView {
    public int strokeWidth = 0; // 描边宽度
    public int strokeColor = Color.BLACK; // 描边颜色
    public final TextPaint paint;

    public CenterStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = getPaint();
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CenterStrokeTextView);
            strokeColor = a.getColor(
                    R.styleable.CenterStrokeTextView_stroke_color, Color.BLACK);
            strokeWidth = a.getDimensionPixelSize(
                    R.styleable.CenterStrokeTextView_stroke_width, 0);
            // 1 and 2 each pick one of two bundled typefaces; -1 or any other value keeps the
            // default.
            int fontType = a.getInt(R.styleable.CenterStrokeTextView_font_type, -1);
            switch (fontType) {
                case 1:
                    this.paint.setTypeface(FontLoader.getTypeface(getContext(), FontStyle.DIN_MITTELSCHRIFT_ALTERNATE));
                    break;
                case 2:
                    this.paint.setTypeface(FontLoader.getTypeface(getContext(), FontStyle.REFRIGERATOR_DELUXE_HEAVY));
                    break;
            }
            a.recycle();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Saved before setTextColor replaces it, so the fill pass can restore the real colors.
        ColorStateList mTextColor = this.getTextColors();
        boolean fakeBold = true;
        paint.setFakeBoldText(fakeBold);
        // 设置空心
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 设置描边宽度
        paint.setStrokeWidth(strokeWidth);
        // 设置字体颜色
        this.setTextColor(strokeColor);
        // 17 is Gravity.CENTER, which keeps the stroke pass and the fill pass on the same spot.
        this.setGravity(17);
        super.onDraw(canvas);
        // 设置实心
        paint.setStyle(Paint.Style.FILL);
        // 设置字体颜色
        this.setTextColor(mTextColor);
        this.setGravity(17);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds room for the outline. Example: a 100x40 measure with strokeWidth 4 becomes 104x44.
        this.setMeasuredDimension(getMeasuredWidth() + strokeWidth,
                getMeasuredHeight() + strokeWidth);
    }
}
