package app.veltefen;

import androidx.lifecycle.Observer;

import com.privilin.cloud.mobile.sdk.widget.WaitListener;

/**
 * Watches one value of the game being started and passes it to every waiting view of the manager.
 * Kind 0: whether the wait is shown (loadingData); kind 1: the theme colour of the wait text
 * (themeColorData).
 */
public final class CheckinDateAdapter implements Observer<Object> {
    public final VelteFenManager manager;
    public final int kind;

    public CheckinDateAdapter(VelteFenManager manager, int kind) {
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
                ((WaitListener) listener).setVisible((Boolean) value);
            } else {
                ((WaitListener) listener).setTextColor((Integer) value);
            }
        }
    }
}
