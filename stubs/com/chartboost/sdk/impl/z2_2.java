// Stand-in for the Chartboost SDK's ad web view under its R8 name (no registry here serves the
// SDK): a plain WebView; no ad content is ever loaded into it (no fill).
package com.chartboost.sdk.impl;

import android.content.Context;
import android.webkit.WebView;

public class z2_2 extends WebView {
    public z2_2(Context context) {
        super(context);
    }
}
