// Stand-in for the Facebook SDK core's FacebookSdk under its R8 name (no registry serves the SDK):
// a() = application context, b() = app id, d() = executor, r = domain; flags m, n, o.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

public final class b0_2 {
    public static final b0_2 a = new b0_2();

    /** The Facebook domain the SDK builds its URLs on. */
    public static final String r = FacebookSdk.r;

    /** Feature flags the SDK's feature callbacks raise. */
    public static volatile boolean m;
    public static volatile boolean n;
    public static volatile boolean o;

    private b0_2() {
    }

    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    public static String b() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor d() {
        return FacebookSdk.d();
    }
}
