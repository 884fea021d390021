// Stand-in for a Chartboost SDK internal class under its R8 name (no registry here serves the
// SDK): a() makes the receiver the SDK registers for HDMI audio plug broadcasts; with no ads to
// play here it has nothing to adjust.
package com.chartboost.sdk.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ve {
    private ve() {
    }

    public static BroadcastReceiver a() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }
}
