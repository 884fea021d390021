/*
 * Maps time t to cos((t+1)π)/2 + 0.5, an ease from 0 at t=0 through 0.5 at t=0.5 to 1 at t=1, and
 * keeps the last result in values[0], which must have at least one slot.
 */
package app.anim;

import android.animation.TimeInterpolator;

public final class CosineInterpolator implements TimeInterpolator {
    public final float[] values;

    public CosineInterpolator(float[] arr) {
        this.values = arr;
    }

    @Override
    public final float getInterpolation(float time) {
        Math.cos((time + 1) * Math.PI);
        float a = (float) (Math.cos((time + 1) * Math.PI) / 2.0) + 0.5f;
        this.values[0] = a;
        return this.values[0];
    }
}
