/*
 * Fills a view configuration with only a context and a container and hands it to ActionCallback.
 * The other inherited fields keep their defaults.
 */
package app.ui.builder;

import android.content.Context;
import android.view.ViewGroup;

import app.callback5.ActionCallback;

public final class ContainerViewConfig extends ViewConfig {

    public ContainerViewConfig(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public ActionCallback createView() {
        return new ActionCallback(this);
    }
}
