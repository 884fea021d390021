// Stand-in for the Chartboost SDK's Banner (no registry here serves the SDK): an empty view, since
// no banner ever loads (no fill).
package com.chartboost.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout implements Ad {
    public Banner(Context context) {
        super(context);
    }
}
