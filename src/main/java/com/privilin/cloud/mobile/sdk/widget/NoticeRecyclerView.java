package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.veltefen.DelayedTask;

/**
 * A horizontal list that scrolls itself (the topic rows of the feature list): while
 * {@link #autoScrolling} is set and the list is attached, {@link #scrollRunnable} moves it one
 * pixel every 50 ms and posts itself again (DelayedTask kind 5). With {@link #isDim} the list
 * only moves by itself: the user's drags do not scroll it, taps still reach its items.
 */
public class NoticeRecyclerView extends RecyclerView {
    public boolean autoScrolling;
    public boolean attached;
    public boolean isDim;
    public final Runnable scrollRunnable = new DelayedTask(this, 5);

    public NoticeRecyclerView(Context context) {
        super(context);
    }

    public NoticeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (autoScrolling) {
            removeCallbacks(scrollRunnable);
            postDelayed(scrollRunnable, 50L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !isDim && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !isDim && super.onTouchEvent(e);
    }
}
