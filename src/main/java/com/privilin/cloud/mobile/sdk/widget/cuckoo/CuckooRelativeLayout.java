/*
 * A relative layout inflated from XML that wraps every click listener it receives in an
 * ActionClickListener2 along with this view.
 */
package com.privilin.cloud.mobile.sdk.widget.cuckoo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.ActionClickListener2;

public class CuckooRelativeLayout extends RelativeLayout {

    public CuckooRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps with the constant 7. Because the wrapper is non-null, View sets the layout clickable
     * even when l is null.
     */
    @Override // android.view.View
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(new ActionClickListener2(7, this, l));
    }
}
