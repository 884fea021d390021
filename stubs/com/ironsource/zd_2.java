// Stand-in for an ironSource SDK internal class under its R8 name (no registry here serves the
// SDK): b(target, item, view) handles a click in a loaded ad, and none is ever loaded (no fill).
package com.ironsource;

import android.view.View;

public final class zd_2 {
    private zd_2() {
    }

    public static void b(zd_2 target, b_2 item, View view) {
    }

    public static final class b_2 {
        private b_2() {
        }
    }
}
