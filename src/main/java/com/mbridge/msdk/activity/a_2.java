package com.mbridge.msdk.activity;

import android.view.WindowManager;

/**
 * Window helper outlined from the app's activities into this package (the name is a renamed class,
 * not Mintegral code). Callers check for API 28 before calling.
 */
public final class a_2 {

    private a_2() {
    }

    /** Lets the window draw into the display cutout on the short edges. */
    public static void v(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
