/*
 * Progress changes reach the drawn number through an internal SeekBar listener installed in the
 * constructor. That listener invalidates the bar, so onDraw repaints the number at the thumb's new
 * place, and then passes the change on to the listener field.
 */
package com.privilin.cloud.mobile.sdk.widget.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * A seek bar that shows its current value above the thumb. Changes go to an OnSeekChangeListener
 * (null for none).
 */
public class IndicatorSeekBar extends SeekBar {
    /** Told when the value changes, and whether the user moved it. */
    public interface OnSeekChangeListener {
        void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener seekChangeListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setColor(0xFF333333);
        // Tracking start and stop are ignored; only progress changes are forwarded, with fromUser
        // telling a drag apart from a change made in code.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Redraws first so the number follows the thumb even when no listener is set.
                invalidate();
                if (seekChangeListener != null) {
                    seekChangeListener.onSeeking(IndicatorSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.seekChangeListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a thumb drawable there is nowhere to place the number, so only the bar is drawn.
        Rect thumb = getThumb() != null ? getThumb().getBounds() : null;
        if (thumb == null) {
            return;
        }
        // The thumb is drawn shifted by the left padding minus the thumb offset, so this maps its
        // bounds' centre into view coordinates.
        float x = getPaddingLeft() + thumb.exactCenterX() - getThumbOffset();
        // The baseline sits just above the thumb's top but never less than one text size from the
        // view's top, which keeps the number from being cut off.
        float y = Math.max(textPaint.getTextSize(), thumb.top - textPaint.descent());
        canvas.drawText(String.valueOf(getProgress()), x, y, textPaint);
    }
}
