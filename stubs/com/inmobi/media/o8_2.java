// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static step handles a click on a loaded ad, and none is ever loaded (no fill).
package com.inmobi.media;

import android.view.View;

public final class o8_2 {
    private o8_2() {
    }

    public static void a(o8_2 target, c8_2 item, View view) {
    }
}
