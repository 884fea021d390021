package app.view;

import android.content.Context;

import com.privilin.cloud.mobile.sdk.widget.ViewConfig;

/**
 * A context together with the view settings it serves (MultiRoleHolder.get() builds one from its
 * two providers).
 */
public final class ViewWrapper {
    public final Context context;
    public final ViewConfig config;

    public ViewWrapper(Context context, ViewConfig config) {
        this.context = context;
        this.config = config;
    }
}
