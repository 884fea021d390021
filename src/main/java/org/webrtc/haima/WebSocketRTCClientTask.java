/*
 * Defers one argument-free WebSocketRTCClient operation picked by action: 0 calls runConnect, 1
 * runSendHandShake, 2 runSendHeartBeat, and every other code runDisconnect. The constructor only
 * records client and code; the call happens when run executes on the thread the task was posted
 * to.
 */
package org.webrtc.haima;

public final class WebSocketRTCClientTask implements Runnable{
    public final int action;
    public final WebSocketRTCClient client;

    public WebSocketRTCClientTask(WebSocketRTCClient client, int action){
        this.action = action;
        this.client = client;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        WebSocketRTCClient client1 = this.client;
        switch(action1){
            case 0:
                WebSocketRTCClient.runConnect(client1);
                return;
            case 1:
                WebSocketRTCClient.runSendHandShake(client1);
                return;
            case 2:
                WebSocketRTCClient.runSendHeartBeat(client1);
                return;
            default:
                WebSocketRTCClient.runDisconnect(client1);
                return;
        }
    }
}
