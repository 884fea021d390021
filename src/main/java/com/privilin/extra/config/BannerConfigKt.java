package com.privilin.extra.config;

import android.content.res.Resources;

/** Unit helper of the banner defaults (BannerConfig). */
public final class BannerConfigKt {
    private BannerConfigKt() {
    }

    /** dp to whole pixels with the system display density. */
    public static int getDp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
