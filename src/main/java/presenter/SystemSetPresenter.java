package presenter;

import com.galvolia.onetap.gp.model.SystemSetModel;

import app.savedstate.BasePresenter;

/**
 * Presenter of the settings screen: {@link #model} loads the agreement and privacy links and
 * updates the push switch.
 */
public class SystemSetPresenter extends BasePresenter<SystemSetModel> {

    public SystemSetPresenter(int mode) {
        super(mode);
        this.model = new SystemSetModel();
    }
}
