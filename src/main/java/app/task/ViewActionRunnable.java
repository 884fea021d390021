/*
 * Defers one of two five-argument calls that share the same fields: each constructor fixes the
 * opcode and stores its arguments in generic Object slots, and run() casts them back to the types
 * that constructor took. The slots mean different things per opcode, so firstArg is a ViewGroup
 * for opcode 0 but a String for opcode 1.
 */
package app.task;

import android.view.ViewGroup;

import com.inmobi.media.f8_2;
import com.inmobi.media.j8_2;

import org.webrtc.haima.PeerConnectionClient;

public final class ViewActionRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final int count;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Sets opcode 0, which run() dispatches to the view-group call.
     */
    public ViewActionRunnable(j8_2 target, int count, ViewGroup firstView, ViewGroup secondView, f8_2 thirdArg) {
        opcode = 0;
        this.target = target;
        this.count = count;
        firstArg = firstView;
        secondArg = secondView;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: j8_2.a((j8_2) target, count, (ViewGroup) firstArg, (ViewGroup) secondArg, (f8_2) thirdArg);
                return;
            default: PeerConnectionClient.n((PeerConnectionClient) target, (String) firstArg, count, (String) secondArg, (String) thirdArg);
                return;
        }
    }

    /**
     * Sets opcode 1, the only other value a constructor produces; it reaches the default branch of
     * run().
     */
    public ViewActionRunnable(PeerConnectionClient peerConnectionClient, String firstText, int count, String secondText, String thirdText) {
        opcode = 1;
        target = peerConnectionClient;
        firstArg = firstText;
        this.count = count;
        secondArg = secondText;
        thirdArg = thirdText;
    }
}
