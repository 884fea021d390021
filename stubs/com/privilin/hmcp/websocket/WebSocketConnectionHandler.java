// Stand-in for the vendor's websocket library (an Autobahn-style client under the SDK's package):
// what a connection reports, on the main looper. onClose's code is one of the CLOSE_* values.
package com.privilin.hmcp.websocket;

public class WebSocketConnectionHandler {
    public static final int CLOSE_NORMAL = 1;
    public static final int CLOSE_CANNOT_CONNECT = 2;
    public static final int CLOSE_CONNECTION_LOST = 3;

    public void onOpen() {
    }

    public void onMessage(String payload) {
    }

    public void onClose(int code, String reason) {
    }
}
