// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// a(action) and c(action) run a task the SDK scheduled; it runs here, on the calling thread.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public final class c0_2 {
    private c0_2() {
    }

    public static void a(Function0<?> action) {
        action.invoke();
    }

    public static void c(Function0<?> action) {
        action.invoke();
    }
}
