// Stand-in for the Vungle/Liftoff SDK's ImpressionTracker (no registry here serves the SDK): no ad
// is ever shown (no fill), so no impression is tracked.
package com.vungle.ads.internal;

import android.view.View;

public final class ImpressionTracker {
    private ImpressionTracker() {
    }

    public interface ImpressionListener {
        void onImpression(View view);
    }
}
