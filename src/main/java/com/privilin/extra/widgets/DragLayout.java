/*
 * Lets the user drag any child except the first within the layout's bounds, while the first child
 * is laid out as a plain FrameLayout child. ViewDragHelper moves a child during the gesture. On
 * release, or on layoutChild, the child's corner is stored by its id. onLayout then reapplies the
 * stored corners after FrameLayout's own placement, so a later layout pass does not snap those
 * children back.
 */
package com.privilin.extra.widgets;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * A FrameLayout whose children after the first (the page content) can be dragged around inside
 * it, e.g. the small queue indicator. A child keeps the place it was dragged to, or given by
 * layoutChild, across later layout passes.
 */
public class DragLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    /** Top-left corner per child id, once a child was placed. */
    private final SparseArray<Point> placed = new SparseArray<>();

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Index 0 is never captured, and neither is a child that is not visible.
                return indexOfChild(child) > 0 && child.getVisibility() == VISIBLE;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the child fully inside the layout. For a child wider than the layout the
                // upper bound goes negative, and max pins the child at 0.
                return Math.max(0, Math.min(left, getWidth() - child.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(0, Math.min(top, getHeight() - child.getHeight()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // The helper only counts movement toward its touch slop on axes whose range is
                // above zero.
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight() - child.getHeight();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // Only the release position is stored; during the drag the position lives in the
                // view alone until the next layout.
                remember(child, child.getLeft(), child.getTop());
            }
        });
    }

    /** Moves the child with this id so its top-left corner is at (left, top). */
    public void layoutChild(int id, int left, int top) {
        View child = findViewById(id);
        // Only a direct child is moved; a view with this id deeper in the tree is ignored.
        if (child == null || child.getParent() != this) {
            return;
        }
        remember(child, left, top);
        // Uses the measured size, so the child must already have been measured. The stored corner
        // keeps this place through the next layout.
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    private void remember(View child, int left, int top) {
        // A child without an id is not stored, so the next layout returns it to its FrameLayout
        // place.
        if (child.getId() != NO_ID) {
            placed.put(child.getId(), new Point(left, top));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Starts at 1 so the first child keeps FrameLayout's placement.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Point point = child.getId() == NO_ID ? null : placed.get(child.getId());
            if (point != null) {
                child.layout(point.x, point.y, point.x + child.getMeasuredWidth(), point.y + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true once a drag is captured, taking the gesture away from the child under the
        // finger.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Claims the event stream while a child is captured, so the helper receives the rest of
        // the gesture.
        return dragHelper.getCapturedView() != null || super.onTouchEvent(event);
    }
}
