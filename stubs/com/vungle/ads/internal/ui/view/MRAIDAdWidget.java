// Stand-in for the Vungle/Liftoff SDK's MRAIDAdWidget (no registry here serves the SDK): an empty
// view, since no ad ever loads (no fill); a(...) is its touch handler, which consumes nothing.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class MRAIDAdWidget extends RelativeLayout {
    public MRAIDAdWidget(Context context) {
        super(context);
    }

    public static boolean a(MRAIDAdWidget widget, View view, MotionEvent event) {
        return false;
    }
}
