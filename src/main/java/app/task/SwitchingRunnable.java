package app.task;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.home.JingangViewHolder;

/**
 * Posted by a home shortcut row once its views are laid out, by kind. Kind 6 sets the invite
 * icon swinging back and forth around its centre, for as long as the row is shown, to draw the
 * eye to the invitation entry.
 */
public final class SwitchingRunnable implements Runnable {
    public final JingangViewHolder holder;
    public final int kind;

    public SwitchingRunnable(JingangViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        View icon = holder.inviteIcon;
        if (icon == null || icon.getVisibility() != View.VISIBLE) {
            return;
        }
        RotateAnimation swing = new RotateAnimation(-12f, 12f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        swing.setDuration(400L);
        swing.setRepeatMode(Animation.REVERSE);
        swing.setRepeatCount(Animation.INFINITE);
        icon.startAnimation(swing);
    }
}
