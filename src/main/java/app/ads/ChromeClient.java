package app.ads;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * The web chrome client of one ad view: the view's container, the impression and its callbacks.
 */
public final class ChromeClient extends WebChromeClient {
    public final View container;
    public final AdOwner owner;
    public final ChromeClientCallbacks callbacks;

    public ChromeClient(View container, AdOwner owner, ChromeClientCallbacks callbacks) {
        this.container = container;
        this.owner = owner;
        this.callbacks = callbacks;
    }
}
