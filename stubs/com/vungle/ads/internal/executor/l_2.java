// Stand-in for a Vungle/Liftoff SDK internal executor under its R8 name (no registry here serves
// the SDK): the SDK never starts here, so none is made.
package com.vungle.ads.internal.executor;

public final class l_2 {
    private l_2() {
    }
}
