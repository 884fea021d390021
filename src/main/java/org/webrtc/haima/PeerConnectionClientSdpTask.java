/*
 * Defers applying a SessionDescription to a PeerConnectionClient: action 0 goes to
 * runSetRemoteDescription, any other action to runSetLocalDescription. The caller picks the side
 * by code and the thread by where it posts the task.
 */
package org.webrtc.haima;

import org.hmwebrtc.SessionDescription;

public final class PeerConnectionClientSdpTask implements Runnable{
    public final int action;
    public final PeerConnectionClient client;
    public final SessionDescription sessionDescription;

    /**
     * Action comes last here, after client and description.
     */
    public PeerConnectionClientSdpTask(PeerConnectionClient client, SessionDescription sessionDescription, int action){
        this.action = action;
        this.client = client;
        this.sessionDescription = sessionDescription;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        SessionDescription sdp = this.sessionDescription;
        PeerConnectionClient client1 = this.client;
        switch(action1){
            case 0:
                PeerConnectionClient.runSetRemoteDescription(client1, sdp);
                return;
            default:
                PeerConnectionClient.runSetLocalDescription(client1, sdp);
                return;
        }
    }
}
