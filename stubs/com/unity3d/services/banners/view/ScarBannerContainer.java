// Stand-in for the Unity Ads ScarBannerContainer (no registry here serves the SDK): an empty view,
// since no banner ever loads (no fill); a(view) acts on a loaded banner.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {
    public ScarBannerContainer(Context context) {
        super(context);
    }

    public static void a(ScarBannerContainer view) {
    }
}
