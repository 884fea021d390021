/*
 * Defers a single-target call: the action code chooses which static method gets the stored target
 * when run executes, on whatever thread the task is posted to. Codes 0 to 3 go to
 * PeerConnectionClient types; every other code treats the target as a Looper and hands it to
 * WebSocketRTCClient.quitLooper.
 */
package org.webrtc.haima;

import android.os.Looper;

public final class ObserverTask implements Runnable{
    public final int action;
    public final Object target;

    /**
     * Parameter order is target, then action.
     */
    public ObserverTask(Object target, int action){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        Object target1 = this.target;
        switch(action1){
            case 0:
                PeerConnectionClient$7.runCallback((PeerConnectionClient$7)target1);
                return;
            case 1:
                PeerConnectionClient.LocalSDPObserver.runOnSetSuccess((PeerConnectionClient.LocalSDPObserver)target1);
                return;
            case 2:
                PeerConnectionClient.SDPObserver.runOnSetSuccess((PeerConnectionClient.SDPObserver)target1);
                return;
            case 3:
                PeerConnectionClient.X86RemoteSDPObserver.getSDP((PeerConnectionClient.X86RemoteSDPObserver)target1);
                return;
            default:
                WebSocketRTCClient.quitLooper((Looper)target1);
                return;
        }
    }
}
