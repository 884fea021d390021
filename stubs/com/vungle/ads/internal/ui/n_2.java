// Stand-in for a Vungle/Liftoff SDK internal web-view client under its R8 name (no registry here
// serves the SDK): a(...) answers an ad page's call, and no ad page is ever shown (no fill). The
// first and third arguments are the app's ig.f_2 and ai.b0_2.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public final class n_2 {
    private n_2() {
    }

    public static void a(Object owner, String text, Object callback, Handler handler, n_2 client, WebView webView) {
    }
}
