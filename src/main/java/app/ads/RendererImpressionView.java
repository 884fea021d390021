package app.ads;

import android.content.Context;

/**
 * An impression view that a renderer shows, in its own view context.
 */
public final class RendererImpressionView extends ImpressionView {
    public final AdUnitRenderer renderer;
    public final Context context;

    public RendererImpressionView(AdUnitRenderer renderer, Context context, AdViewCallback callback,
                                  ViewEventTracker eventTracker) {
        super(callback, eventTracker);
        this.renderer = renderer;
        this.context = context;
    }
}
