package android.support.v4.media;

import android.webkit.WebView;

import java.util.List;

import app.ads.CreativeType;
import app.ads.Partner;

/**
 * A renamed class of the app (not media-compat code): the context of an open-measurement session.
 * An HTML session measures the ad's web view; a native one runs the measurement script with the
 * verification resources.
 */
public final class l_2 {
    public final Partner partner;
    public final WebView webView;
    public final String script;
    public final List verificationResources;
    public final CreativeType type;

    public l_2(Partner partner, WebView webView, String script, List verificationResources, CreativeType type) {
        this.partner = partner;
        this.webView = webView;
        this.script = script;
        this.verificationResources = verificationResources;
        this.type = type;
    }
}
