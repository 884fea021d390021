// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static step acts on a loaded ad, and none is ever loaded (no fill).
package com.inmobi.media;

public final class v1_2 {
    private v1_2() {
    }

    public static void a(v1_2 target) {
    }
}
