/*
 * LinearLayout params that add an order number and an interpolator for each child. Every
 * constructor only forwards to the matching superclass constructor, so order starts at 0 and
 * interpolator at null until a caller sets them.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLinearLayoutParams extends LinearLayout.LayoutParams {
    public int order;
    public Interpolator interpolator;

    public AnimatedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnimatedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnimatedLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
