/*
 * Draws one drawable bitmap and, while spinning is true, turns it by 10 degrees per frame around
 * its centre. Each onDraw pauses 50 ms and then schedules the next frame itself. The constructor
 * loads the bitmap and draw filter, onMeasure sizes the view to the bitmap, and onDraw reloads the
 * bitmap if it was recycled mid-spin.
 */
package com.galvolia.onetap.gp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.galvolia.onetap.gp.R;

public class RotationLoadingView extends View {

    public final Context context;

    public final Matrix rotationMatrix = new Matrix();

    public Bitmap spinnerBitmap;

    public boolean spinning;

    public int bitmapWidth;

    public int rotationAngle;

    public PaintFlagsDrawFilter drawFilter;

    public final boolean clockwise = true;

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        loadBitmap();
    }

    /**
     * Must run before onMeasure or onDraw, since both read spinnerBitmap; the resource has to be a
     * BitmapDrawable or the cast fails.
     */
    public final void loadBitmap() {
        // 启用抗锯齿和双线性采样
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        spinnerBitmap = ((BitmapDrawable) context.getResources().getDrawable(getResID())).getBitmap();

        invalidate();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spinnerBitmap.isRecycled() && spinning) {
            // 如果这时还在转就再加载一次
            loadBitmap();
        }
        if (!spinnerBitmap.isRecycled()) {
            Matrix matrix = rotationMatrix;
            // 设置旋转的角度
            matrix.setRotate(rotationAngle, spinnerBitmap.getWidth() / 2, spinnerBitmap.getHeight() / 2);

            canvas.setDrawFilter(drawFilter);

            canvas.drawBitmap(spinnerBitmap, matrix, null);

            if (spinning) {
                // The angle steps 0, 10, … 350, 360, and on the next frame 370 exceeds 360, so it
                // returns to 0.
                rotationAngle = rotationAngle + 10 > 360 ? 0 : rotationAngle + 10;
                rotationAngle = clockwise ? rotationAngle : -rotationAngle;
                //线程暂停50毫秒
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                postInvalidate(); //通知View重新绘制
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure specs from the parent are ignored, so the view always takes exactly the bitmap's
        // size.
        bitmapWidth = spinnerBitmap.getWidth();
        int bitmapHeight = spinnerBitmap.getHeight();
        setMeasuredDimension(bitmapWidth, bitmapHeight);
    }

    private int getResID() {
        return R.drawable.res_answer_recording;
    }

}
