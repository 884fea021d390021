package app.ads;

import android.content.Context;

/**
 * The context an impression is recorded in.
 */
public final class ImpressionContext {
    public final Context context;

    public ImpressionContext(Context context) {
        this.context = context;
    }
}
