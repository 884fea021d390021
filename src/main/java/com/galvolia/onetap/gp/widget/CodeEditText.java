/*
 * Shows only the first typed character of its text. Each draw paints the normal text transparent,
 * then draws that one character in the view's own colour at the left edge. It also clamps negative
 * measured sizes to zero and hides the soft keyboard whenever the text becomes empty. It refuses
 * every context-menu action, so nothing can be cut, copied or pasted through that menu.
 */
package com.galvolia.onetap.gp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.listener.TextFinishListener;

public class CodeEditText extends AppCompatEditText {
    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Captured at the start of every onDraw, so it can be restored after the transparent pass and
     * used to paint the single drawn character.
     */
    public int savedTextColor;


    public void setOnTextFinishListener(TextFinishListener onTextFinishListener) {
        // The listener is not used
    }

    /**
     * A negative length clears every input filter; any other value replaces the filters with one
     * length limit, so 6 caps input at six characters. Either way, any earlier filters are
     * dropped.
     */
    private void setMaxLength(int maxLength) {
        if (maxLength >= 0) { // set
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            setFilters(filters);
        } else { // remove
            InputFilter[] filters = new InputFilter[0];
            setFilters(filters);
        }
    }

    /**
     * 界面绘制逻辑
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // The colour must be read before it is made transparent, because super.onDraw then draws
        // caret and background with the text itself invisible.
        savedTextColor = getCurrentTextColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        // Restore the original text color
        setTextColor(savedTextColor);
        int paddingLeft = 0;
        int paddingTop = 0;
        int count = getEditableText().length();

        final int pinLineStrokeCount = canvas.getSaveCount();
        canvas.save();
        // Restoring to the count taken before save undoes that save at once, and both translations
        // below are by zero, so the character is drawn in the view's own coordinates.
        canvas.restoreToCount(pinLineStrokeCount);
        canvas.translate(paddingLeft, paddingTop);

        final int pinCharStrokeCount = canvas.getSaveCount();

        canvas.translate(paddingLeft, 0);
        if (count > 0) {
            final String drawCharacter = Character.toString(getEditableText().charAt(0));
            // The first entered character is painted in the saved text colour
            getPaint().setColor(savedTextColor);
            // x is 0, so the character sits at the left edge whatever the padding.
            canvas.drawText(drawCharacter, 0, getBaseline(), getPaint());
        }
        canvas.restoreToCount(pinCharStrokeCount);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        width = width < 0 ? 0 : width;
        height = height < 0 ? 0 : height;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, modeWidth),
                MeasureSpec.makeMeasureSpec(height, modeHeight));
    }

    // Monitor whether the view content changes
    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        final int textLength = getEditableText().length();
        // Checked after every edit, so deleting the last character closes the keyboard;
        // HIDE_NOT_ALWAYS leaves it open if the user explicitly forced it open.
        if (textLength == 0) {
            // Hide Keyboard
            InputMethodManager imm;
            imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    // Prohibit Long-Click paste events by intercepting all  ContextMenuItem
    @Override
    public final boolean onTextContextMenuItem(int id) {
        // Returning false for every id skips the default handling, so menu actions such as paste
        // do nothing.
        return false;
    }
}
