// Stand-in for the vendor's cloud-game client core: its websocket manager. The manager itself (the
// access and instance sockets of a cloud session) is not in this build; the socket kinds that an
// IWebSocket call names are.
package com.privilin.hmcp.business;

public final class WebSocketManager {
    public enum WebSocketType {
        TYPE_ACCESS, TYPE_INSTANCE
    }

    private WebSocketManager() {
    }
}
