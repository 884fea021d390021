/*
 * Defers a call to CheckinDateAdapter.runAnimationTask on the stored owner until run; the index
 * given at construction is kept as a field.
 */
package com.talvato.widget.animation;

public final class AnimationTaskRunnable implements Runnable {
    public final int index;
    public final CheckinDateAdapter owner;

    public AnimationTaskRunnable(CheckinDateAdapter checkinDateAdapter, int i) {
        this.index = i;
        this.owner = checkinDateAdapter;
    }

    @Override
    public final void run() {
        int i = this.index;
        CheckinDateAdapter.runAnimationTask(this.owner);
    }
}
