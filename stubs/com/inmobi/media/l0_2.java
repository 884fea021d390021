// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// c.a(target, value) acts on a loaded ad, and none is ever loaded (no fill).
package com.inmobi.media;

public final class l0_2 {
    public static final l0_2 c = new l0_2();

    private l0_2() {
    }

    public void a(l0_2 target, byte value) {
    }
}
