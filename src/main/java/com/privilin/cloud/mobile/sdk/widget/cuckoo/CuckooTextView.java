/*
 * A text view inflated from XML that registers each click listener only after wrapping it in an
 * ActionClickListener2 that also holds this view.
 */
package com.privilin.cloud.mobile.sdk.widget.cuckoo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.home.ActionClickListener2;

public class CuckooTextView extends AppCompatTextView {

    public CuckooTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies the constant 8. The wrapper is always non-null, so clearing with null still leaves
     * the text view clickable.
     */
    @Override // android.view.View
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(new ActionClickListener2(8, this, l));
    }
}
