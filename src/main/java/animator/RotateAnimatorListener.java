package animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.privilin.cloud.mobile.sdk.widget.wheelsruflibrary.view.WheelSurfPanView;

/**
 * Ends a spin of the lucky-draw wheel (kind 1): when the rotation to a wheel position (counted
 * from 1) is over, the wheel's listener is told which prize that is. Positions run the opposite
 * way to the prize pool (LuckyDrawFragment turns prize index i of n into position n - i + 1), so
 * the index is taken back the same way, modulo the number of sections.
 */
public final class RotateAnimatorListener extends AnimatorListenerAdapter {
    public final WheelSurfPanView panView;
    public final int position;
    public final int kind;

    public RotateAnimatorListener(WheelSurfPanView panView, int position, int kind) {
        this.panView = panView;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int count = panView.wheelModel.sectionCount();
        if (panView.rotateListener == null || count == 0) {
            return;
        }
        int index = ((count - position + 1) % count + count) % count;
        panView.rotateListener.showPrizeDialog(index);
    }
}
