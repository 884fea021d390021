/*
 * Builds a table indexed by FontStyle ordinal that gives the first constant 1 and the second 2.
 * Slots for any later constants stay 0.
 */
package com.privilin.cloud.mobile.sdk.widget;

public abstract class FontStyleSwitchMap {
    public static final int[] map;

    static {
        FontStyle[] values = FontStyle.values();
        FontStyle[] fontStyles = values;
        int[] arr = new int[values.length];

        try {
            // Each entry is guarded by its own try block, so a NoSuchFieldError on one entry
            // leaves that slot 0 while the others are still filled.
            int n = fontStyles[0].ordinal();
            int n2 = 1;
            arr[n] = n2;
        }
        catch (NoSuchFieldError nSFE) {
        }

        try {
            int n3 = fontStyles[1].ordinal();
            int n4 = 2;
            arr[n3] = n4;
        }
        catch (NoSuchFieldError nSFE2) {
        }

        map = arr;
    }
}
