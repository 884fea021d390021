// Stand-in for the Vungle/Liftoff SDK's BannerView (no registry here serves the SDK): an empty view,
// since no ad ever loads (no fill); handleImpression(view, shown) acts on a shown ad.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    public static void handleImpression(BannerView adView, View view) {
    }
}
