// Stand-in for the vendor's websocket library (an Autobahn-style client under the SDK's package):
// a connect that cannot start (bad address, already connected).
package com.privilin.hmcp.websocket.exceptions;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
