// Stand-in for the vendor's cloud-game client core: the result of sending a message to the cloud
// game (message id on success, reason on failure).
package com.privilin.hmcp.listeners;

public interface OnSendMessageListener {
    void result(boolean success, String messageIdOrReason);
}
