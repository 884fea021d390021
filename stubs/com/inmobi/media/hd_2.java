// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static steps report ad telemetry, which is dropped here.
package com.inmobi.media;

import java.util.HashMap;

public final class hd_2 {
    private hd_2() {
    }

    public static void a(HashMap map) {
    }

    public static void b(HashMap map) {
    }
}
