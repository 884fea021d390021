/*
 * Only passes its int argument on to BasePresenter's constructor.
 */
package app.fee;

import app.savedstate.BasePresenter;

public final class ViewPresenter extends BasePresenter {
    public ViewPresenter(int i) {
        super(i);
    }
}
