/*
 * Each star is drawn twice from one shared Path: first whole in the empty paint, then in the fill
 * paint clipped to the filled part of its width. onDraw sizes the stars from the view's real size
 * rather than from onMeasure's wish, and spreads any spare width into equal gaps. The rating is
 * saved in a SavedState together with the view's state and goes back through setRating on restore.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars showing a game's score out of 10 (each star is two points; 8.5 fills four
 * stars and a quarter of the fifth). Read-only: it only draws what setRating gives it, and keeps
 * the rating across a configuration change.
 */
public class SimpleRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final float MAX_RATING = 10f;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt by buildStar for each star in turn, so it only ever holds one star's outline.
     */
    private final Path star = new Path();
    private float rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(0xFFFCC92C);
        emptyPaint.setColor(0xFFDCDDDF);
    }

    /** Sets the score (0 to 10; values outside are clamped) and redraws. */
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(MAX_RATING, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int starSize = (int) (12 * density);
        // Asks for five 12 dp stars with 2 dp gaps. At density 2: 24 * 5 + 4 * 4 = 136 px, plus
        // horizontal padding.
        int wantedWidth = starSize * STAR_COUNT + (int) (2 * density) * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Stars are square: their side is the smaller of the padded height and a fifth of the
        // padded width.
        float size = Math.min(height, width / STAR_COUNT);
        // Nothing is drawn when the padding leaves no room.
        if (size <= 0) {
            return;
        }
        // Spare width is split across the four gaps, so the row runs from padding to padding. With
        // width 136 and size 24: (136 - 120) / 4 = 4.
        float gap = STAR_COUNT > 1 ? (width - size * STAR_COUNT) / (STAR_COUNT - 1) : 0;
        // The rating measured in stars, from 0 to 5.
        float filled = rating / MAX_RATING * STAR_COUNT;
        // Centres the row vertically when the width, not the height, limits the star size.
        float top = getPaddingTop() + (height - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, top, size);
            canvas.drawPath(star, emptyPaint);
            // The fraction of star i to fill is 1 below the score, 0 above it, and partial at the
            // score. A rating of 3 gives filled 1.5, so star 0 is full, star 1 gets 0.5 and the
            // rest get 0.
            float part = Math.max(0f, Math.min(1f, filled - i));
            if (part > 0f) {
                // The clip is saved and restored so that it limits only this star's fill.
                canvas.save();
                canvas.clipRect(left, top, left + size * part, top + size);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star inscribed in the square at (left, top) of the given side. */
    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Inner points at 0.4 of the outer radius set how deep the notches between the tips go.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36 degrees apart, starting straight up; even k are the tips and odd k the
            // notches.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is wrapped first, and the rating travels in the same object.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.rating = rating;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // A state this class did not make goes to View unchanged.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        // Restored through setRating so the value is clamped again and the bar is redrawn.
        setRating(state.rating);
    }

    /** The bar's saved rating; written after the view's own state (SavedStateCreator reads it back). */
    public static class SavedState extends View.BaseSavedState {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public float rating;

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(rating);
        }
    }
}
