/*
 * Defers a boolean setting: action 0 treats target as a PeerConnectionClient.CountlyController,
 * any other action as a PeerConnectionClient, and passes enabled to that type's runSetEnabled when
 * run executes.
 */
package org.webrtc.haima;

public final class PeerConnectionClientFlagTask implements Runnable{
    public final int action;
    public final Object target;
    public final boolean enabled;

    /**
     * target is typed Object, so a mismatch with the action surfaces only as a ClassCastException
     * inside run.
     */
    public PeerConnectionClientFlagTask(int action, Object target, boolean enabled){
        this.action = action;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run(){
        int action1 = this.action;
        boolean enabled1 = this.enabled;
        Object target1 = this.target;
        switch(action1){
            case 0:
                PeerConnectionClient.CountlyController.runSetEnabled((PeerConnectionClient.CountlyController)target1, enabled1);
                return;
            default:
                PeerConnectionClient.runSetEnabled((PeerConnectionClient)target1,  enabled1);
                return;
        }
    }
}
