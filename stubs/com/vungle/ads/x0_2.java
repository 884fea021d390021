// Stand-in for a Vungle/Liftoff SDK internal class under its R8 name (no registry here serves the
// SDK): no ad is ever loaded (no fill), so none is made.
package com.vungle.ads;

public final class x0_2 {
    private x0_2() {
    }
}
