// Stand-in for the Unity Ads BannerView (no registry here serves the SDK): an empty view, since no
// banner ever loads (no fill); a(view) acts on a loaded banner.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    public static void a(BannerView view) {
    }
}
