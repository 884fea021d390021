package com.privilin.cloud.mobile.sdk.widget;

import android.view.View;

/**
 * The app's click listener without an owner (a renamed class), picked by kind. Kind 1 is set on
 * the root of the album preview: it takes the click so that taps on the preview never reach the
 * album grid underneath it.
 */
public final class z_2 implements View.OnClickListener {

    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Consuming the click is the whole job: the preview stays as it is.
    }
}
