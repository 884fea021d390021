package presenter;

import com.galvolia.onetap.gp.model.EditUserDataModel;

import app.savedstate.BasePresenter;

/**
 * Presenter of the profile screen: {@link #model} gets the upload credentials for a new avatar
 * and sends the avatar's URL to the server.
 */
public class EditUserDataPresenter extends BasePresenter<EditUserDataModel> {

    public EditUserDataPresenter(int mode) {
        super(mode);
        this.model = new EditUserDataModel();
    }
}
