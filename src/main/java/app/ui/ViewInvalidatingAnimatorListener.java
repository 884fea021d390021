/*
 * Animator update listener with two modes, both acting on the view field. Mode 0 casts each
 * animated value to Float and passes it to a ProgressDrawable's setInterpolation, so its animator
 * must produce floats. Any other mode only invalidates the view so it redraws.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import shape.ProgressDrawable;

public final class ViewInvalidatingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final Object view;

    public ViewInvalidatingAnimatorListener(int mode, Object target, Object view) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                ((ProgressDrawable) this.view).setInterpolation(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                ((View) this.view).invalidate();
                return;
        }
    }
}
