/*
 * Draws one filled rounded rectangle as the pager indicator, using the rect, paint and options
 * that SimpleContainer.createIndicator assigns; all three must be set before the first draw.
 */
package com.privilin.cloud.mobile.sdk.widget.indicator.simple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

import navigatordata.PositionData;

import rc.IndicatorOptions;
import rc.PagerIndicator;

@SuppressLint("ViewConstructor")
public class SimpleLinearIndicatorView extends View implements PagerIndicator {

    public List<PositionData> positionDataList;
    public Paint paint;
    public boolean rectInitialized;
    public RectF rect;
    public IndicatorOptions indicatorOptions;

    public SimpleLinearIndicatorView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // roundRadius serves as both the x and the y corner radius.
        canvas.drawRoundRect(rect, indicatorOptions.roundRadius, indicatorOptions.roundRadius, paint);
    }

    /**
     * createIndicator uses this only when the options turn the default color off; it returns 0
     * unless overridden.
     */
    public int getIndicatorColor() {
        return 0;
    }
}
