// Stand-in for an ironSource SDK internal class under its R8 name (no registry here serves the
// SDK): b(...) puts a loaded banner's view into the layout; no banner ever loads (no fill).
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.d7_2;

public final class l_2 {
    private l_2() {
    }

    public static void b(IronSourceBannerLayout layout, View adView, ISBannerSize size, Context context, FrameLayout.LayoutParams params, d7_2 data) {
    }
}
