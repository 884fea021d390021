// Stand-in for the Vungle/Liftoff SDK's VungleBannerView (no registry here serves the SDK): an empty view,
// since no ad ever loads (no fill); handleImpression(view, shown) acts on a shown ad.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class VungleBannerView extends RelativeLayout {
    public VungleBannerView(Context context) {
        super(context);
    }

    public static void handleImpression(VungleBannerView adView, View view) {
    }
}
