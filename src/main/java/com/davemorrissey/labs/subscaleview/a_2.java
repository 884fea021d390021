package com.davemorrissey.labs.subscaleview;

import android.util.Log;

/**
 * Clock and logging helpers outlined from app code into this package (the name is a renamed
 * class, not subsampling-scale-image-view code).
 */
public final class a_2 {

    private a_2() {
    }

    /** The wall-clock time in milliseconds. */
    public static long g() {
        return System.currentTimeMillis();
    }

    /** Logs a followed by b under tag. */
    public static void D(String a, String b, String tag) {
        Log.i(tag, a + b);
    }

    /** Appends s to the builder and logs the result under tag. */
    public static void y(StringBuilder builder, String s, String tag) {
        builder.append(s);
        Log.i(tag, builder.toString());
    }

    /** Appends the number to the builder and logs the result under tag. */
    public static void x(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
