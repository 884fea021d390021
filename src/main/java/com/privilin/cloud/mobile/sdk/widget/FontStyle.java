/*
 * The two bundled font faces that FontLoader can load and cache.
 */
package com.privilin.cloud.mobile.sdk.widget;

public enum FontStyle {
    DIN_MITTELSCHRIFT_ALTERNATE,
    REFRIGERATOR_DELUXE_HEAVY
}
