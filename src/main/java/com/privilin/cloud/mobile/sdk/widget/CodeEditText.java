/*
 * Draws a fixed-count code entry field: the EditText paints its own text transparent, and each
 * character is redrawn centred in its own cell. Cells run left to right in steps of strokeWidth
 * plus strokePadding. The constructor reads cell size, spacing, count and line style from
 * attributes, and the count also becomes the input length filter. onMeasure grows the view so
 * every cell fits. onDraw paints an underline per cell, or the background drawable per cell plus a
 * focused copy on the next empty slot, then the characters. onTextChanged hides the soft keyboard
 * once the text length equals the cell count.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.privilin.cloud.mobile.sdk.R;

public class CodeEditText extends androidx.appcompat.widget.AppCompatEditText {
    //    边框的间距
    public int strokePadding = 20;
    //    边框的高度
    public int strokeHeight;
    //    边框的背景
    public Drawable strokeBackground;
    //    边框的宽度
    public int strokeWidth;
    //    边框的数目
    public int strokeLength = 6;
    //    字体的颜色
    public int textColor;
    //    边框线条的宽度
    public float lineWidth;
    //    边框线条的颜色
    public int lineColor;
    /**
     * Shared scratch rectangle for onDraw: it holds the cell bounds for the background drawable
     * and is then overwritten by getTextBounds in the text loop, so its contents only matter
     * within one drawing step.
     */
    public final Rect strokeBounds = new Rect();
    public final Paint linePaint;
    public final TextPaint textPaint;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        textPaint = getPaint();

        // The index loop visits only attributes that are set in XML, so any attribute left out
        // keeps its field initializer (padding 20, count 6) or zero; the default arguments below
        // are only fallbacks.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CodeEditText_code_strokeHeight) {
                //边框的高度
                strokeHeight = (int) a.getDimension(attr, 20);
            } else if (attr == R.styleable.CodeEditText_code_strokeWidth) {
                //边框的宽度
                strokeWidth = (int) a.getDimension(attr, 60);
            } else if (attr == R.styleable.CodeEditText_code_strokePadding) {
                //边框左右的间距
                strokePadding = (int) a.getDimension(attr, 20);
            } else if (attr == R.styleable.CodeEditText_code_strokeBackground) {
                //边框的背景
                strokeBackground = a.getDrawable(attr);
            } else if (attr == R.styleable.CodeEditText_code_strokeLength) {
                //边框的数目
                strokeLength = a.getInteger(attr, 4);
            } else if (attr == R.styleable.CodeEditText_code_lineColor) {
                //边框线条的颜色
                lineColor = a.getColor(attr, 0x00000000);
            } else if (attr == R.styleable.CodeEditText_code_lineWidth) {
                //边框线条的宽度
                lineWidth = a.getDimension(attr, 2);
            }
        }

        a.recycle();


        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        // textColor is still zero here because no attribute sets it; onDraw reloads it from
        // getCurrentTextColor before any character is drawn.
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Limiting input to strokeLength keeps every character inside a drawn cell.
        setMaxLength(strokeLength);
        setLongClickable(false);
        // Transparent
        setBackgroundColor(0x00000000);
        setCursorVisible(false);
        setIncludeFontPadding(false);
        setLineSpacing(0f, 0.65f);
    }

    /**
     * Replaces any filters already on the view, including ones set in XML; a negative count clears
     * them all.
     */
    private void setMaxLength(int currentLength) {
        if (currentLength >= 0) {
            this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(currentLength)});
        } else {
            this.setFilters(new InputFilter[]{});
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = getMeasuredWidth();
        int defaultHeight = getMeasuredHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (defaultHeight < strokeHeight)
            defaultHeight = strokeHeight;
        // Minimum width for all cells, e.g. width 60, count 6 and padding 20 give 60*6 + 5*20 =
        // 460 px; the result is kept only when it is larger than the superclass measurement.
        int tempWidth = (strokeWidth * strokeLength + (strokeLength - 1) * strokePadding);
        if (defaultWidth < tempWidth)
            defaultWidth = tempWidth;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(defaultWidth, widthMode),
                MeasureSpec.makeMeasureSpec(defaultHeight, heightMode));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        String string;
        // The colour is switched to transparent around super.onDraw so the base EditText lays out
        // and draws its text invisibly, and is restored afterwards; the saved value colours the
        // per-cell text below.
        textColor = getCurrentTextColor();
        setTextColor(0x00000000);
        super.onDraw(canvas);
        setTextColor(textColor);

        int strokeLength = this.strokeLength;

        int strokePadding = this.strokePadding;

        int strokeWidth = this.strokeWidth;

        int strokeHeight = this.strokeHeight;

        Drawable bgDrawable = this.strokeBackground;

        Rect rect = this.strokeBounds;

        if (bgDrawable == null) {
            // 未指定边框背景 将边框画出来
            int layer = canvas.getSaveCount();
            canvas.save();
            int i = 0;
            // Each pass draws one underline at y = strokeHeight from x 0 to strokeWidth, then
            // shifts the canvas right by one cell step; restoreToCount(layer) below undoes all the
            // shifts at once.
            while (i < strokeLength) {
                float lx = 0;
                float ly = (float) strokeHeight;
                float rx = (float) strokeWidth;
                float ry = (float) strokeHeight;
                canvas.drawLine(lx, ly, rx, ry, linePaint);
                canvas.save();
                canvas.translate(strokeWidth + strokePadding, 0);
                i++;
            }

            canvas.restoreToCount(layer);
            canvas.translate(0, 0);
        } else {
            //指定了边框背景
            rect.left = 0;
            rect.top = 0;
            rect.right = strokeWidth;
            rect.bottom = strokeHeight;
            int layer = canvas.getSaveCount();

            canvas.save();
            int i = 0;
            // Same stepping as the underline loop, but each cell draws the drawable in the enabled
            // state within 0..strokeWidth by 0..strokeHeight.
            while (i < strokeLength) {
                Drawable drawable1 = this.strokeBackground;
                Rect rect1 = this.strokeBounds;
                drawable1.setBounds(rect1);
                this.strokeBackground.setState(new int[]{android.R.attr.state_enabled});
                this.strokeBackground.draw(canvas);
                float dx = (float) (rect.right + this.strokePadding);
                canvas.save();
                canvas.translate(dx, 0);
                i++;
            }
            canvas.restoreToCount(layer);
            canvas.translate(0, 0);

            // The drawable is drawn again in the focused state over the cell at index text length,
            // which is the next slot to fill; with 3 characters, width 60 and padding 20 that cell
            // spans x 240 to 300, and with a full field it sits just past the last cell.
            int mLength = getEditableText().length();
            mLength = Math.max(0, mLength);
            rect.left = mLength * strokeWidth + strokePadding * mLength;
            rect.right = rect.left + strokeWidth;
            strokeBackground.setState(new int[]{android.R.attr.state_focused});
            strokeBackground.setBounds(rect);
            strokeBackground.draw(canvas);
        }

        int layer = canvas.getSaveCount();
        canvas.translate(0, 0);
        for (int i = 0, len = getEditableText().length(); i < len; i++) {
            string = String.valueOf(getEditableText().charAt(i));
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);

            textPaint.getTextBounds(string, 0, 1, strokeBounds);


            //获取marginLeft
            float offset = (strokeWidth + strokePadding) * i;
            //centerX
            float xPos = (strokeWidth / 2) + offset;
            //Baseline
            float y = (strokeHeight / 2);

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Moving the baseline down by half of (|ascent| - descent) centres the glyph
            // vertically on strokeHeight / 2.
            offset = (Math.abs(fm.ascent) - fm.descent) / 2;

            float yPos = y + offset;
            canvas.drawText(string, xPos, yPos, textPaint);

        }
        canvas.restoreToCount(layer);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        super.onTextChanged(charSequence, i, i1, i2);
        Editable editable = getEditableText();
        // Equality is enough because the length filter stops the text from growing past
        // strokeLength.
        if (editable.length() == strokeLength) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public final boolean onTextContextMenuItem(int i) {
        // Returning false without calling super means no context menu action, such as cut, copy or
        // paste, is performed.
        return false;
    }


    public void setOnTextFinishListener(Clickable clickable) {
    }
}
