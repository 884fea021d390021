package handler;

import android.os.Handler;
import android.os.Message;

import app.callback5.LoadingFragment;

/**
 * Message handling of a screen's main-looper handler. Kind 2 (LoadingFragment): message 1, sent by
 * the progress timers, shows the current progress (owner.index) as a percentage.
 */
public final class HandlerCallback implements Handler.Callback {
    public final LoadingFragment owner;
    public final int kind;

    public HandlerCallback(LoadingFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (kind == 2 && msg.what == 1) {
            if (owner.percentText != null) {
                owner.percentText.setText(owner.index + "%");
            }
            return true;
        }
        return false;
    }
}
