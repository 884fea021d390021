// Stand-in for the WebView support library's boundary interface of a reply channel to a page
// (it ships inside androidx.webkit).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    /** The app-side object kept for this channel, made by the factory the first time. */
    Object getOrCreatePeer(Callable<Object> creationCallable);

    void postMessage(String message);
}
