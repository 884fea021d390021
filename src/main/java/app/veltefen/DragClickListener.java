package app.veltefen;

import androidx.lifecycle.Observer;

import com.privilin.cloud.mobile.sdk.widget.WaitListener;
import com.privilin.cloud.mobile.sdk.widget.WaitStateListener;
import com.privilin.cloud.mobile.sdk.widget.dialog.BigWaitDialog;

/**
 * Watches one value of the game being started and passes it to every waiting view of the manager
 * (queue dialogs and bubbles). Kind 0: the estimated wait (durationData) goes to the full wait
 * dialogs; kind 1: the game icon url (nameData) goes to all of them.
 */
public final class DragClickListener implements Observer<Object> {
    public final VelteFenManager manager;
    public final int kind;

    public DragClickListener(VelteFenManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        for (Object listener : manager.listeners) {
            if (kind == 0) {
                if (listener instanceof WaitStateListener) {
                    ((BigWaitDialog) listener).updateWaitTime((Long) value);
                }
            } else {
                ((WaitListener) listener).setGameIconUrl((String) value);
            }
        }
    }
}
