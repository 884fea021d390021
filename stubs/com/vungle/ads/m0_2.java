// Stand-in for a Vungle/Liftoff SDK internal class under its R8 name (no registry here serves the
// SDK): b(target) acts on a loaded ad, and none is ever loaded (no fill).
package com.vungle.ads;

public final class m0_2 {
    private m0_2() {
    }

    public static void b(m0_2 target) {
    }
}
