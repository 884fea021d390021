/*
 * FrameLayout params that add a collapse mode and a parallax multiplier for each child.
 * CollapsingToolbarOffsetListener pins mode 1 children and moves mode 2 children by offset times
 * multiplier. Both fields start at 0.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CollapsingLayoutParams extends FrameLayout.LayoutParams {
    public int collapseMode;
    public float parallaxMultiplier;

    public CollapsingLayoutParams(int width, int height) {
        super(width, height);
    }

    public CollapsingLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CollapsingLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
