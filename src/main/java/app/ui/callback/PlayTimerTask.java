package app.ui.callback;

import android.os.Message;

import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;

/**
 * The play screen's timers. A TimerTask runs on the Timer's thread, so each run sends a message
 * to the screen's handler instead: mode 0 the per-second tick (4097), mode 1 the per-minute
 * remaining-time step (8193).
 */
public final class PlayTimerTask extends java.util.TimerTask {
    public final VelteFenActivity activity;
    public final int mode;

    public PlayTimerTask(VelteFenActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = mode == 0 ? 4097 : 8193;
        activity.messageHandler.sendMessage(message);
    }
}
