/*
 * A TextView that, after drawing its text, draws a line in lineColor under the middle fifth of its
 * width, 5 pixels above its bottom edge.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextView extends AppCompatTextView {
    public Paint paint;
    public int lineColor;

    public void setLineColor(int lineColor) {
        // invalidate schedules a redraw, so the new color appears without any other change to the
        // view.
        this.lineColor = lineColor;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is built on each draw. A stroke width of 0 draws a hairline one pixel wide.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0);
        paint.setColor(lineColor);
        // Integer division is used, so for a width of 100 the line spans x = 40 to x = 60.
        canvas.drawLine(2 * (this.getRight() - this.getLeft()) / 5, this.getHeight()-5,
                3 * (this.getRight() - this.getLeft()) / 5, this.getHeight()-5, paint);
    }

    protected UnderlineTextView() {
        super(null);
    }
}
