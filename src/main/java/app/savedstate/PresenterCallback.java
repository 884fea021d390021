package app.savedstate;

import com.privilin.cloud.mobile.sdk.entity.JointGameUserInfo;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.callback2.ResultCallback;
import app.contract.GameView;
import app.fee.JoinGamePresenter;

/**
 * Answer of a play-screen request of JoinGamePresenter, picked by kind. Kind 13: the login to a
 * joint-operated game (the game's own account for the SDK user). The account goes into the game
 * through the play screen; a failed login is tried again up to {@link #MAX_RETRIES} times before
 * the play screen shows the error.
 */
public final class PresenterCallback implements ResultCallback {
    public static final int MAX_RETRIES = 2;

    public final JoinGamePresenter presenter;
    public final int gameId;
    public final int kind;

    public PresenterCallback(JoinGamePresenter presenter, int gameId, int kind) {
        this.presenter = presenter;
        this.gameId = gameId;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data, Object extra) {
        if (presenter.isViewDetached()) {
            return;
        }
        GameView view = (GameView) presenter.view;
        if (success && data instanceof JointGameUserInfo) {
            presenter.retryCount = 0;
            view.showJointUser((JointGameUserInfo) data);
            return;
        }
        if (presenter.retryCount < MAX_RETRIES) {
            presenter.retryCount++;
            LogsAux.d("JoinGamePresenter", "login2JointGame failed (" + msg + "), retry " + presenter.retryCount);
            presenter.loginToGame(gameId);
            return;
        }
        presenter.retryCount = 0;
        view.showPayError(msg);
    }
}
