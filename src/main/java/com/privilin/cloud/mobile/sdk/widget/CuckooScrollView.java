/*
 * A NestedScrollView subclass whose scroll callback only forwards to the superclass, so scrolling
 * behaves as in the base class.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 表现与{@link androidx.core.widget.NestedScrollView}相同
 */
public class CuckooScrollView extends androidx.core.widget.NestedScrollView {

    public CuckooScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Calling super keeps NestedScrollView's scroll handling and any listener set through
        // View.setOnScrollChangeListener working.
        super.onScrollChanged(l, t, oldl, oldt);

    }

    public void setOnScrollChangeListener(Scrollable scrollListener) {
    }
}
