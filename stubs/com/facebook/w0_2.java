// Stand-in for the Facebook SDK's user settings under an R8 name (no registry serves the SDK):
// c() = auto-logging of app events, which is off with no SDK here.
package com.facebook;

public final class w0_2 {
    private w0_2() {
    }

    public static boolean c() {
        return false;
    }
}
