package com.facebook.appevents;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Static helpers outlined from app code into this package (a renamed class, not Facebook SDK
 * code): URL encoding and an index range.
 */
public final class k_2 {

    private k_2() {
    }

    /** s URL-encoded as UTF-8; an empty string when s is null. */
    public static String Q(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported; keep the text as it is if it ever fails.
            return s;
        }
    }

    /** The indexes from start up to end, end excluded. */
    public static IntRange O(int start, int end) {
        return RangesKt.until(start, end);
    }
}
