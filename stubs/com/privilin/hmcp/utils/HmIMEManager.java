// Stand-in for the vendor's cloud-game client core: the input-method manager (cloud IME or the
// local keyboard). Only its log tag is used by the in-tree code of this build.
package com.privilin.hmcp.utils;

public final class HmIMEManager {
    public static final String TAG = "HmIMEManager";

    private HmIMEManager() {
    }
}
