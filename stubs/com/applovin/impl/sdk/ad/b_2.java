// Stand-in for the AppLovin SDK's internal ad class under its R8 name (no registry here serves the
// SDK): its static accessors read a loaded ad's data; no ad is ever loaded (no fill), so there is
// none to read.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public final class b_2 {
    private b_2() {
    }

    public static Object E(ql data) {
        return null;
    }

    public static Object F(ql data) {
        return null;
    }

    public static Object H(ql data) {
        return null;
    }

    public static Object I(ql data) {
        return null;
    }

    public static Object K(ql data) {
        return null;
    }

    public static Object O(ql data) {
        return null;
    }

    public static Object Q(ql data) {
        return null;
    }

    public static Object U(ql data) {
        return null;
    }

    public static Object x(ql data) {
        return null;
    }

    public static Object y(ql data) {
        return null;
    }
}
