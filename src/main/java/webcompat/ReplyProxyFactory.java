package webcompat;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Makes the ReplyProxy of a WebView reply channel the first time that channel is seen (kind 0, the
 * only one); the WebView keeps it as the channel's peer, so later messages get the same proxy.
 */
public final class ReplyProxyFactory implements Callable<Object> {
    private final JsReplyProxyBoundaryInterface boundary;
    public final int kind;

    public ReplyProxyFactory(JsReplyProxyBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxy(boundary);
    }
}
