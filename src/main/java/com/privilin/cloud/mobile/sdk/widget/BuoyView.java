/*
 * An ImageView that the user can drag around inside its parent. onTouchEvent consumes every event.
 * A down records the touch point and time and clears dragged. Each move past a 5-pixel threshold
 * shifts the view and clamps it to the parent's bounds, and an up checks dragged to tell a drag
 * from a tap.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

@SuppressLint("AppCompatCustomView")
public class BuoyView extends ImageView {
    public boolean dragged;
    public int downX;
    public int downY;
    public long downTime;

    protected BuoyView() {
        super(null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // These coordinates are relative to this view, so the offset below is measured against the
        // point first touched inside it.
        int rawX = (int) event.getX();
        int rawY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = rawX - downX;
                int offsetY = rawY - downY;
                // Moves of 5 pixels or less on both axes are ignored, so a slightly shaky tap does
                // not count as a drag.
                if (Math.abs((rawX - downX)) > 5 || Math.abs((rawY - downY)) > 5) {
                    dragged = true;
                    int l = getLeft() + offsetX;
                    int t = getTop() + offsetY;
                    int r = getRight() + offsetX;
                    int b = getBottom() + offsetY;

                    // Pinning an edge keeps the view's size. Example: parent width 1080, view
                    // width 100 and l 1000 give r 1100, so the bounds become l 980 and r 1080.
                    if (l < 0) {
                        l = 0;
                        r = getWidth();
                    } else if (r > ((View) getParent()).getWidth()) {
                        l = ((View) getParent()).getWidth() - getWidth();
                        r = ((View) getParent()).getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = getHeight();
                    } else if (b > ((View) getParent()).getHeight()) {
                        t = ((View) getParent()).getHeight() - getHeight();
                        b = ((View) getParent()).getHeight();
                    }
                    layout(l, t, r, b);
                }
                break;
            case MotionEvent.ACTION_UP:
                LogsAux.d("----ACTION_UP-------" + dragged);
                if (!dragged) {
                    if (System.currentTimeMillis() - downTime > 1000) {
                        // no long-click listener is attached
                        throw new NullPointerException();
                    } else {
                        LogsAux.d("----onDragViewClickListener");
                        // no click listener is attached
                        throw new NullPointerException();
                    }
                } else {
                    // results are unused; the view is not moved to an edge
                    if (getRight() - (getRight() - getLeft()) / 2 <= 0) {
                        getLeft();
                    } else {
                        getRight();
                    }
                }
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
