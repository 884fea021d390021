/*
 * Defers one argument-free PeerConnectionClient operation chosen by action: 0 calls runClose, 1
 * runCreateOffer, 2 runCreateAnswer, and any other code falls to runGetStats. Nothing happens at
 * construction; run performs the call on whichever thread executes the task.
 */
package org.webrtc.haima;

public final class PeerConnectionClientTask implements Runnable{
    public final int action;
    public final PeerConnectionClient client;

    public PeerConnectionClientTask(PeerConnectionClient client, int action){
        this.action = action;
        this.client = client;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        PeerConnectionClient client1 = this.client;
        switch(action1){
            case 0:
                PeerConnectionClient.runClose(client1);
                return;
            case 1:
                PeerConnectionClient.runCreateOffer(client1);
                return;
            case 2:
                PeerConnectionClient.runCreateAnswer(client1);
                return;
            default:
                PeerConnectionClient.runGetStats(client1);
                return;
        }
    }
}
