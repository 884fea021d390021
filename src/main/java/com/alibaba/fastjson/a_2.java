package com.alibaba.fastjson;

import android.widget.RelativeLayout;

/**
 * String and layout helpers outlined from app code into this package (the name is a renamed
 * class, not fastjson code).
 */
public final class a_2 {

    private a_2() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder r(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** The number followed by s. */
    public static String g(int value, String s) {
        return value + s;
    }

    /** RelativeLayout params of the given size with the one rule (a RelativeLayout verb). */
    public static RelativeLayout.LayoutParams d(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
