package app.ads;

import android.content.Context;

/**
 * A context-bound part of the ad SDK's identity (kind 0: the Amazon advertising-id settings).
 * Ad tracking counts as restricted when the app declared its users children (COPPA).
 */
public class ContextHolder extends ContextPreferences {
    public final int kind;

    public ContextHolder(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    public boolean isAdTrackingRestricted() {
        return isCoppaEnabled();
    }
}
