/*
 * Draws a small filled triangle pointing down, at a fixed size in pixels, in the color passed to
 * setColor.
 */
package com.privilin.cloud.mobile.sdk.widget.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.privilin.cloud.mobile.sdk.util.DisplayUtil;

public class ArrowView extends View {

    public final int width, height;
    public final Path path;
    public final Paint paint;

    public ArrowView(Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // The 12 by 7 dp size is converted once here, and onMeasure reports it whatever the
        // parent's measure specs are.
        width = DisplayUtil.dp2px(context, 12.0F);
        height = DisplayUtil.dp2px(context, 7.0F);

        path = new Path();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        // The apex sits at the bottom center; float division keeps half pixels, so a 33 px width
        // puts it at 16.5.
        path.lineTo(width / 2f, height);
        path.close();

        // Paint keeps its default FILL style, so the closed path is drawn filled.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(width, height);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
