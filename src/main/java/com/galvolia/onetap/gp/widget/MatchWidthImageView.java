/*
 * Scales its drawable so the drawable's width fills the content width, keeping the aspect ratio
 * and centring the image. It does this by rewriting the image matrix in the constructor and again
 * before every draw.
 */
package com.galvolia.onetap.gp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class MatchWidthImageView extends AppCompatImageView {

    public MatchWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void matchWidth() {

        Drawable drawable = getDrawable();
        if (drawable == null) return;

        final int w = drawable.getIntrinsicWidth();
        final int h = drawable.getIntrinsicHeight();
        final int sw = getWidth() - getPaddingLeft() - getPaddingRight();
        final int sh = getHeight() - getPaddingTop() - getPaddingBottom();

        final float scale1 = sw / (float) w;
        // Before layout the width is 0, so sw is at most 0 and the scale is clamped to 0 rather
        // than going negative.
        final float scale = Math.max(scale1, 0f);

        getImageMatrix().setScale(scale, scale);
        // Centres the scaled image: a 200x100 drawable in 400x300 content gets scale 2, x offset
        // round((400-400)*0.5)=0 and y offset round((300-200)*0.5)=50.
        getImageMatrix().postTranslate(Math.round((sw - w * scale) * 0.5f), Math.round((sh - h * scale) * 0.5f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        matchWidth();
        super.onDraw(canvas);
    }

    public MatchWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        matchWidth();
    }
}
