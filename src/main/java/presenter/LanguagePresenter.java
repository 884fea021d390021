package presenter;

import app.savedstate.BasePresenter;

/**
 * Presenter of the language screen. The languages are local (LocaleUtils) and the choice is
 * stored by the screen itself, so this presenter sends no request; it only holds the view.
 */
public class LanguagePresenter extends BasePresenter<Object> {

    public LanguagePresenter(int mode) {
        super(mode);
    }
}
