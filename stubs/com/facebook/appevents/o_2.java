// Stand-in for the Facebook SDK's AppEventsLogger under its R8 name (no registry serves the SDK):
// a is the logger implementation, which drops every event; b is the companion.
package com.facebook.appevents;

import android.content.Context;

public final class o_2 {
    public static final Companion b = new Companion();

    public final p_2 a;

    public o_2(Context context) {
        this.a = new p_2(context);
    }

    public static final class Companion {
        Companion() {
        }
    }
}
