package animation;

import android.animation.ValueAnimator;

/**
 * One state animation: the view states (as in a state list) it plays for, and its animator.
 */
public final class AnimatorEntry {
    public final int[] states;
    public final ValueAnimator animator;

    public AnimatorEntry(int[] states, ValueAnimator animator) {
        this.states = states;
        this.animator = animator;
    }
}
