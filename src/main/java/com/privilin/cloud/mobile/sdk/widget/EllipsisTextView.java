/*
 * A TextView that registers an EllipsisLayoutListener, built with itself and 4, on its view tree
 * observer at construction. It keeps a Selectable callback in a public field for other code to
 * read.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import listener.EllipsisLayoutListener;

/**
 * 可以监听省略号出现状态
 */
@SuppressLint("AppCompatCustomView")
public class EllipsisTextView extends TextView {
    public Selectable ellipsisListener;

    public EllipsisTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ViewTreeObserver treeObserver = getViewTreeObserver();
        // Registering in the constructor means the listener runs on every later global layout pass
        // until it is removed.
        treeObserver.addOnGlobalLayoutListener(new EllipsisLayoutListener(this, 4));
    }

    public void setOnEllipsisListener(Selectable ellipsisListener) {
        this.ellipsisListener = ellipsisListener;
    }
}
