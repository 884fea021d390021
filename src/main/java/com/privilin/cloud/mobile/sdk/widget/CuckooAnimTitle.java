/*
 * Custom title view whose setTitle and setScrollY calls only request a redraw, and whose onMeasure
 * stores the given width in a public field before measuring.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privilin.cloud.mobile.sdk.util.MethodUtils;

/**
 * 自定义联动标题
 */
public class CuckooAnimTitle extends View {

    public int width;

    static {
        Color.parseColor("#00000000");
        Color.parseColor("#FF000000");
        Color.parseColor("#00FFFFFF");
        Color.parseColor("#FFffffff");
        Color.parseColor("#4d000000");
        Color.parseColor("#00FFFFFF");
        MethodUtils.dp2px(10.0F);
    }


    public CuckooAnimTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        invalidate();
    }

    /**
     * Overriding without calling super means the view's own scroll offset never changes; the value
     * only triggers invalidate.
     */
    @Override
    public void setScrollY(int value) {

        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Taken from the spec size, before the superclass measures, so it reflects the parent's
        // offer rather than the final measured width.
        width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width != 0 && height != 0) {
            throw null;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            throw null;
        }
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw null;
    }
}
