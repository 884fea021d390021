// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static steps act on a loaded ad, and none is ever loaded (no fill).
package com.inmobi.media;

public final class h2_2 {
    private h2_2() {
    }

    public static void a(e5_2 target, String text, boolean flag, w1_2 extra) {
    }

    public static void b(e5_2 target, String text, boolean flag, w1_2 extra) {
    }
}
