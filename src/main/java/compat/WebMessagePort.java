package compat;

import java.lang.reflect.InvocationHandler;

/**
 * One port that came with a web message: the WebView's own port object, reached through its
 * boundary handler.
 */
public final class WebMessagePort {
    public final InvocationHandler boundaryHandler;

    public WebMessagePort(InvocationHandler boundaryHandler) {
        this.boundaryHandler = boundaryHandler;
    }
}
