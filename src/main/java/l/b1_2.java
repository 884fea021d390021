package l;

import android.webkit.WebSettings;

/**
 * WebView helper outlined from the app's web pages (a renamed class). Callers check for API 29
 * before calling.
 */
public final class b1_2 {

    private b1_2() {
    }

    /** Pages keep their own colours: the WebView never darkens them for the dark theme. */
    public static void o(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_OFF);
    }
}
