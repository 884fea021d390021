package app.ads;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context an ad's view is made in: the given context, wrapped so the view does not hold it
 * directly.
 */
public final class ViewContextWrapper extends ContextWrapper {
    public ViewContextWrapper(Context base) {
        super(base);
    }
}
