// Stand-in for a Vungle/Liftoff SDK internal class under its R8 name (no registry here serves the
// SDK): c(executor) runs an ad task there, and no ad is ever loaded (no fill).
package com.vungle.ads;

import com.vungle.ads.internal.executor.l_2;

public final class s_2 {
    private s_2() {
    }

    public static void c(l_2 executor) {
    }
}
