/*
 * A button inflated from XML that never installs a click handler directly. Each listener it is
 * given is first wrapped in an ActionClickListener2 together with this view.
 */
package com.privilin.cloud.mobile.sdk.widget.cuckoo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.home.ActionClickListener2;

public class CuckooButton extends AppCompatButton {

    public CuckooButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the constant 3, this view and l to the wrapper. Because the wrapper itself is
     * non-null, View marks the button clickable even when l is null.
     */
    @Override // android.view.View
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(new ActionClickListener2(3, this, l));
    }
}
