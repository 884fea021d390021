/*
 * Defers a string operation on a PeerConnectionClient: action 0 passes value to runSendMessage,
 * any other action passes it to runHandleMessage, both invoked only when run executes on the
 * thread the task was posted to.
 */
package org.webrtc.haima;

public final class PeerConnectionClientStringTask implements Runnable{
    public final int action;
    public final PeerConnectionClient client;
    public final String value;

    public PeerConnectionClientStringTask(PeerConnectionClient client, String value, int action){
        this.action = action;
        this.client = client;
        this.value = value;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        String value1 = this.value;
        PeerConnectionClient client1 = this.client;
        switch(action1){
            case 0:
                PeerConnectionClient.runSendMessage(client1, value1);
                return;
            default:
                PeerConnectionClient.runHandleMessage(client1, value1);
                return;
        }
    }
}
