package app.presenter;

import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;
import com.galvolia.onetap.gp.ui.base.BaseActivity;

import app.session.UserSession;
import presenter.AutoCountryPresenter;

/**
 * Result of a host-shell request made for a presenter, picked by kind. Kind 9: the server log-off
 * after the account was deleted. On success the session user is dropped and the screen is told
 * (it restarts at the splash); on failure the screen shows the server's message. Nothing happens
 * once the screen is gone.
 */
public final class PresenterCallback implements IModelNetDataCallback<String> {
    public final AutoCountryPresenter presenter;
    public final int kind;

    public PresenterCallback(AutoCountryPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onComplete(Boolean success, String msg, String data, BaseResp baseResp) {
        if (presenter.isViewDestroyed()) {
            return;
        }
        BaseActivity screen = (BaseActivity) presenter.view;
        if (Boolean.TRUE.equals(success)) {
            UserSession.instance.clearSession();
            screen.onLogoutSuccess();
        } else {
            screen.onError(msg);
        }
    }
}
