package presenter;

import com.galvolia.onetap.gp.model.FirebaseSignModel;

import app.savedstate.BasePresenter;

/**
 * Presenter of the log-off screen: the account delete ends with the server log-off through
 * {@link #model}; app.presenter.PresenterCallback hands its result to the screen.
 */
public class AutoCountryPresenter extends BasePresenter<FirebaseSignModel> {

    public AutoCountryPresenter(int mode) {
        super(mode);
        this.model = new FirebaseSignModel();
    }
}
