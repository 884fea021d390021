// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static steps act on a loaded ad, and none is ever loaded (no fill).
package com.inmobi.media;

public final class w7_2 {
    private w7_2() {
    }

    public static void a(w7_2 target) {
    }

    public static void b(w7_2 target) {
    }

    public static void d(w7_2 target) {
    }

    public static void e(w7_2 target) {
    }
}
