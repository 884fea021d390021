/*
 * Holds the generated resource ID for the app_name string; the class cannot be instantiated.
 */
package com.talvato.widget.animation;

public final class R$string {
    public static final int app_name = 2131886174;

    private R$string() {
    }
}
