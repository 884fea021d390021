package app.presenter;

import app.savedstate.BasePresenter;

/**
 * Presenter of the play-screen dialogs (mode 0: reward, timeout, general, speed and distance
 * tests, maintenance) and of the loading fragment (mode 1). These send no request of their own;
 * the presenter holds the dialog as its view while it is shown, and is detached when it closes.
 */
public final class DialogPresenter extends BasePresenter {

    public DialogPresenter(int mode) {
        super(mode);
    }
}
