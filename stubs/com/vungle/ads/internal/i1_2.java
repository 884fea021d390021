// Stand-in for a Vungle/Liftoff SDK internal class under its R8 name (no registry here serves the
// SDK): a(target) acts on a loaded ad, and none is ever loaded (no fill).
package com.vungle.ads.internal;

import com.vungle.ads.x0_2;

public final class i1_2 {
    private i1_2() {
    }

    public static void a(x0_2 target) {
    }
}
