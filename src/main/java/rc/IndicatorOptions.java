package rc;

import android.view.animation.Interpolator;

/**
 * How the tab indicator line is drawn: mode picks which title edges it follows (2/3 the title
 * text, 4 a fixed-width line centred on the title, 5 a fixed-width line centred on the text, other
 * values the whole title), sizes in pixels, the interpolators that move its two ends while the
 * pager scrolls, and whether it uses the app's accent colour.
 */
public final class IndicatorOptions {
    public int mode;
    public int lineHeight;
    public int lineWidth;
    public int roundRadius;
    public int xOffset;
    public int yOffset;
    public boolean useDefaultColor;
    public Interpolator startInterpolator;
    public Interpolator endInterpolator;
}
