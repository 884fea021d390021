package app.ui;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.privilin.cloud.mobile.sdk.widget.wheelsruflibrary.view.WheelSurfPanView;

import shape.ProgressDrawable;
import shape.ProgressDrawableState;

import fade.AlphaHolder;

import wheel.WheelModel;

/**
 * Mode picks the target type. Modes 0 and 2 expect Integer values and modes 1, 3 and 4 expect
 * Float, and a mismatch throws ClassCastException.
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
            case 0:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 1: {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // With no drawable the update is ignored.
                ProgressDrawable progressDrawable = ((BottomSheetBehavior) this.target).i;
                if (progressDrawable != null) {
                    ProgressDrawableState progressDrawableState = progressDrawable.state;
                    // An unchanged value skips the repaint. The path is marked dirty before
                    // invalidateSelf so the next draw rebuilds it.
                    if (progressDrawableState.interpolation != floatValue) {
                        progressDrawableState.interpolation = floatValue;
                        progressDrawable.pathDirty = true;
                        progressDrawable.invalidateSelf();
                    }
                }
                return;
            }
            case 2:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 3: {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((AlphaHolder) this.target).view.setAlpha(floatValue);
                return;
            }
            case 4:
                ((TextInputLayout) this.target).F0.m(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default: {
                WheelModel wheelModel = ((WheelSurfPanView) this.target).wheelModel;
                return;
            }
        }
    }
}
