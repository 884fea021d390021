package app.veltefen;

import androidx.lifecycle.Observer;

import com.privilin.cloud.mobile.sdk.widget.WaitListener;

/**
 * Watches the queue position of the game being started (VelteFenManager.progressData) and shows
 * each new position on every waiting view the manager knows (the queue dialogs and bubbles).
 */
public final class TextSlideAnimation implements Observer<Integer> {
    public final VelteFenManager manager;

    public TextSlideAnimation(VelteFenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChanged(Integer position) {
        if (position == null) {
            return;
        }
        for (Object listener : manager.listeners) {
            ((WaitListener) listener).setWaitNum(position);
        }
    }
}
