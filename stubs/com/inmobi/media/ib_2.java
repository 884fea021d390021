// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// h is the ad web view's dialog handler. No ad page is ever shown (no fill); should a dialog come,
// every answer is a refusal: JavaScript dialogs are cancelled, location is denied.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public final class ib_2 {
    public static final ib_2 h = new ib_2();

    private ib_2() {
    }

    public void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, false, false);
    }

    public void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, false, false);
    }

    public void a(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }

    public void b(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }

    public void c(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }
}
