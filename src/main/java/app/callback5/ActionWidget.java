/*
 * Holds a fragment and an int mode for an app-bar offset listener; the typed constructors set mode
 * 0 for GameDetailFragment and 1 for PcGameDetailFragment.
 */
package app.callback5;

import com.privilin.cloud.mobile.sdk.widget.AppBarOffsetListener;

import app.base.BaseMvpFragment;

public final class ActionWidget extends AppBarOffsetListener {
    public int mode;
    public final BaseMvpFragment handler;

    public ActionWidget(BaseMvpFragment handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    public ActionWidget(GameDetailFragment handler) {
        this(handler, 0);
    }

    public ActionWidget(PcGameDetailFragment handler) {
        this(handler, 1);
    }
}
