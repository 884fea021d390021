/*
 * Packs one deferred call into a Runnable: an action code picks which static run* method on
 * PeerConnectionClient, one of its nested observers, or WebSocketRTCClient receives the stored
 * target and argument. The constructor only stores the three values and nothing happens until run
 * is called, so the caller chooses the thread the call lands on by where it posts the task. target
 * and argument are cast to the types each case expects, so a mismatched pair throws
 * ClassCastException when run executes, not at construction.
 */
package org.webrtc.haima;

import org.hmwebrtc.IceCandidate;
import org.hmwebrtc.PeerConnection;
import org.hmwebrtc.PeerConnectionFactory;
import org.hmwebrtc.SessionDescription;

public final class ObserverCallbackTask implements Runnable{
    /**
     * Codes 0 through 11 each select one handler; any other value, negatives included, reaches the
     * WebSocketRTCClient.runSendExtMessage branch.
     */
    public final int action;
    /**
     * Receiver passed as the first argument to the chosen static method; its runtime type must
     * match the case.
     */
    public final Object target;
    /**
     * Payload such as a byte array, SessionDescription, IceCandidate or state enum, cast per case;
     * null passes every cast.
     */
    public final Object argument;

    public ObserverCallbackTask(int action, Object target, Object argument){
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        Object argument1 = this.argument;
        Object target1 = this.target;
        // Example: action 9 with a PeerConnectionClient and an IceCandidate calls
        // runAddRemoteIceCandidate(client, candidate).
        switch(action1){
            case 0:
                PeerConnectionClient.DcObserver.runOnMessage((PeerConnectionClient.DcObserver)target1, (byte[])argument1);
                return;
            case 1:
                PeerConnectionClient.LocalSDPObserver.runOnCreateSuccess((PeerConnectionClient.LocalSDPObserver)target1, (SessionDescription)argument1);
                return;
            case 2:
                PeerConnectionClient.PCObserver.runOnConnectionChange((PeerConnectionClient.PCObserver)target1, (PeerConnection.PeerConnectionState)argument1);
                return;
            case 3:
                PeerConnectionClient.PCObserver.runOnIceCandidatesRemoved((PeerConnectionClient.PCObserver)target1, (IceCandidate[])argument1);
                return;
            case 4:
                PeerConnectionClient.PCObserver.runOnIceConnectionChange((PeerConnectionClient.PCObserver)target1, (PeerConnection.IceConnectionState)argument1);
                return;
            case 5:
                PeerConnectionClient.PCObserver.runOnIceCandidate((PeerConnectionClient.PCObserver)target1, (IceCandidate)argument1);
                return;
            case 6:
                PeerConnectionClient.SDPObserver.runOnCreateSuccess((PeerConnectionClient.SDPObserver)target1, (SessionDescription)argument1);
                return;
            case 7:
                PeerConnectionClient.runCreatePeerConnectionFactory((PeerConnectionClient)target1, (PeerConnectionFactory.Options)argument1);
                return;
            case 8:
                PeerConnectionClient.runRemoveRemoteIceCandidates((PeerConnectionClient)target1, (IceCandidate[])argument1);
                return;
            case 9:
                PeerConnectionClient.runAddRemoteIceCandidate((PeerConnectionClient)target1, (IceCandidate)argument1);
                return;
            case 10:
                WebSocketRTCClient.runSendIceCandidate((WebSocketRTCClient)target1, (IceCandidate)argument1);
                return;
            case 11:
                WebSocketRTCClient.runSendAnswer((WebSocketRTCClient)target1, (SessionDescription)argument1);
                return;
            default:
                WebSocketRTCClient.runSendExtMessage((WebSocketRTCClient)target1, (String)argument1);
                return;
        }
    }
}
