/*
 * A card container inflated from XML whose click handlers always arrive wrapped. Every assigned
 * listener goes through an ActionClickListener2 built with this view.
 */
package com.privilin.cloud.mobile.sdk.widget.cuckoo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.home.ActionClickListener2;

public class CuckooCardView extends CardView {

    public CuckooCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the constant 4 for the wrapper. Since the wrapper is never null, setting a null
     * listener still leaves the card clickable.
     */
    @Override // android.view.View
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(new ActionClickListener2(4, this, l));
    }
}
