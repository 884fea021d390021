// Stand-in for the Facebook SDK's AppEventsLoggerImpl under its R8 name (no registry serves the
// SDK): events are accepted and dropped.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class p_2 {
    public p_2(Context context) {
    }

    /** logEvent: dropped, there is no Facebook app id to send it for. */
    public void d(Bundle parameters, String eventName) {
    }
}
