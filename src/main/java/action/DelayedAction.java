package action;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.widget.dialog.BigWaitDialog;

import ads2.InterstitialManager;
import app.callback5.LuckyDrawFragment;
import app.listener.GameEventListener;

/**
 * One Runnable for the posted or delayed jobs of several owners, picked by kind. target must be
 * the type that kind casts to: 5 InterstitialManager, 8 LuckyDrawFragment, 9 BigWaitDialog,
 * 12 GameEventListener.
 */
public final class DelayedAction implements Runnable {

    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                // Posted 500 ms after the app came back to the foreground: shows the interstitial
                // that was loaded earlier. If it was used or dropped in the meantime, nothing shows.
                InterstitialManager manager = (InterstitialManager) target;
                if (manager.interstitialAd != null) {
                    manager.interstitialAd.show(AppUtils.getTopActivity());
                } else {
                    LogsAux.e("add ad1 no ad to show");
                }
                return;
            }
            case 8: {
                // Posted once the lucky-draw page is laid out: the guide hand pulses over the start
                // button until a draw hides it. A guide already hidden (no draws left) stays still.
                View guide = ((LuckyDrawFragment) target).guideImage;
                if (guide == null || guide.getVisibility() != View.VISIBLE) {
                    return;
                }
                ScaleAnimation pulse = new ScaleAnimation(1.0f, 0.85f, 1.0f, 0.85f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                pulse.setDuration(600L);
                pulse.setRepeatMode(Animation.REVERSE);
                pulse.setRepeatCount(Animation.INFINITE);
                guide.startAnimation(pulse);
                return;
            }
            case 9: {
                // Posted once the queue dialog is laid out: the ring behind the game icon turns
                // around its centre for as long as the dialog shows.
                View ring = ((BigWaitDialog) target).gameIconBg;
                RotateAnimation rotate = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(2000L);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(Animation.INFINITE);
                ring.startAnimation(rotate);
                return;
            }
            default: {
                // Kind 12, 500 ms after the login screen was opened: a later login request may open
                // it again.
                ((GameEventListener) target).loginShown = false;
                return;
            }
        }
    }
}
