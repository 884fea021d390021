// Stand-in for the vendor's cloud-game client core: the session's websockets as the input senders
// see them (a text to the access or the instance socket).
package com.privilin.hmcp.business;

public interface IWebSocket {
    void sendTextMessage(WebSocketManager.WebSocketType type, String message);
}
