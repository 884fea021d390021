/*
 * Defers an integer report to a PCObserver: action 0 passes the value to runHandleStatusCode, any
 * other action passes it to runHandleErrorCode, and either call happens only when run executes.
 */
package org.webrtc.haima;

public final class PCObserverIntTask  implements Runnable{
    public final int action;
    public final PeerConnectionClient.PCObserver observer;
    public final int value;

    /**
     * Arguments come observer, value, action, so the action code is last.
     */
    public PCObserverIntTask(PeerConnectionClient.PCObserver observer, int value, int action){
        this.action = action;
        this.observer = observer;
        this.value = value;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        int value1 = this.value;
        PeerConnectionClient.PCObserver observer1 = this.observer;
        switch(action1){
            case 0:
                PeerConnectionClient.PCObserver.runHandleStatusCode(observer1, value1);
                return;
            default:
                PeerConnectionClient.PCObserver.runHandleErrorCode(observer1, value1);
                return;
        }
    }
}
