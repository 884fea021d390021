package webcompat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Posts messages back to the page frame a web message came from.
 */
public final class ReplyProxy {
    private final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}
