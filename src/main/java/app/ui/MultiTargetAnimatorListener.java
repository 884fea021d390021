package app.ui;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;
import com.privilin.cloud.mobile.sdk.widget.wheelsruflibrary.view.WheelSurfPanView;

import fade.AlphaHolder;

import wheel.WheelModel;

/**
 * Mode picks the target type. Mode 2 expects Integer values and mode 3 Float, and a mismatch
 * throws ClassCastException.
 */
public final class MultiTargetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public MultiTargetAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            // Modes 0 (collapsing toolbar scrim), 1 (bottom sheet corner) and 4 (text field hint)
            // were the material library's own animators; the served library runs them itself.
            case 2:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 3: {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((AlphaHolder) this.target).view.setAlpha(floatValue);
                return;
            }
            default: {
                WheelModel wheelModel = ((WheelSurfPanView) this.target).wheelModel;
                return;
            }
        }
    }
}
