package presenter;

import com.galvolia.onetap.gp.model.EditUserNameModel;

import app.savedstate.BasePresenter;

/**
 * Presenter of the nickname screen: {@link #model} sends the new name to the server.
 */
public class EditNamePresenter extends BasePresenter<EditUserNameModel> {

    public EditNamePresenter(int mode) {
        super(mode);
        this.model = new EditUserNameModel();
    }
}
