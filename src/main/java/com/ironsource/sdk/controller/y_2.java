package com.ironsource.sdk.controller;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Small helpers outlined from many app files (the name is a renamed class, not ironSource code):
 * one-entry bundles and maps, string-builder starts and error logging.
 */
public final class y_2 {

    private y_2() {
    }

    /** A Bundle holding the one int value. */
    public static Bundle c(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** A HashMap holding the one entry. */
    public static HashMap o(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** The element n places from the end of the list (n = 1 is the last one). */
    public static Object f(ArrayList list, int n) {
        return list.get(list.size() - n);
    }

    /** A builder started with a, value and b. */
    public static StringBuilder l(String a, int value, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value);
        builder.append(b);
        return builder;
    }

    /** A builder started with s. */
    public static StringBuilder k(String s) {
        return new StringBuilder(s);
    }

    /** s followed by the number. */
    public static String h(String s, long value) {
        return s + value;
    }

    /** Appends a, s1, b and s2 to the builder. */
    public static void y(StringBuilder builder, int a, String s1, int b, String s2) {
        builder.append(a);
        builder.append(s1);
        builder.append(b);
        builder.append(s2);
    }

    /** Logs message and exception as an error under tag. */
    public static void u(String message, Exception e, String tag) {
        Log.e(tag, message + e.getLocalizedMessage(), e);
    }
}
