// Stand-in for the ironSource SDK's IronSourceBannerLayout (no registry here serves the SDK): an
// empty frame, since no banner ever loads (no fill).
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
