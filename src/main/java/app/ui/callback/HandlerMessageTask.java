/*
 * A TimerTask that, each time it runs, posts one message to the activity's messageHandler. The
 * mode picks the what code: 0 sends 4097, 1 sends 8193, and any other mode sends 12289.
 */
package app.ui.callback;

import android.os.Message;

import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;

import java.util.TimerTask;

public final class HandlerMessageTask extends TimerTask {

    public final VelteFenFastActivity act;
    public final int mode;

    public HandlerMessageTask(VelteFenFastActivity activity, int mode) {
        this.mode = mode;
        this.act = activity;
    }

    @Override
    public final void run() {
        // A fresh Message is built for every run, because a Message must not be reused once it has
        // been sent.
        switch (mode) {
            case 0:
                Message msg = new Message();
                msg.what = 4097;
                act.messageHandler.sendMessage(msg);
                break;
            case 1:
                msg = new Message();
                msg.what = 8193;
                act.messageHandler.sendMessage(msg);
                break;
            default:
                msg = new Message();
                msg.what = 12289;
                act.messageHandler.sendMessage(msg);
                break;
        }
    }

}
