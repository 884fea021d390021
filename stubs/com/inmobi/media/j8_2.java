// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static step lays out a loaded ad, and none is ever loaded (no fill).
package com.inmobi.media;

import android.view.ViewGroup;

public final class j8_2 {
    private j8_2() {
    }

    public static void a(j8_2 target, int count, ViewGroup first, ViewGroup second, f8_2 extra) {
    }
}
