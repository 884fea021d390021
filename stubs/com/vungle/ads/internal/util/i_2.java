// Stand-in for a Vungle/Liftoff SDK internal class under its R8 name (no registry here serves the
// SDK): b(target) acts on a loaded ad, and none is ever loaded (no fill).
package com.vungle.ads.internal.util;

public final class i_2 {
    private i_2() {
    }

    public static void b(i_2 target) {
    }
}
