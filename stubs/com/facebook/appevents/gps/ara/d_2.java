// Stand-in for the Facebook SDK's attribution-reporting (privacy sandbox) event filter under its
// R8 name (no registry serves the SDK): a = instance, c = enabled, d = its logger, e = trigger URL.
package com.facebook.appevents.gps.ara;

public final class d_2 {
    public static final d_2 a = new d_2();

    public static volatile boolean c;
    public static volatile Object d;
    public static volatile String e;

    private d_2() {
    }
}
