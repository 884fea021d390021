package action;

import app.callback2.ResultCallback;
import app.contract.AlbumView;
import app.fee.HomePresenter;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;

/**
 * Result of a presenter request. Kind 17 (InviteCodeFragment) delivers the fetched share code to
 * the view; a failure passes null, which only hides the loading dialog.
 */
public final class ActionCallback2 implements ResultCallback {
    public final HomePresenter presenter;
    public final int kind;

    public ActionCallback2(HomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data, Object obj) {
        if (kind != 17 || presenter.isViewDetached() || presenter.view == null) {
            return;
        }
        ((AlbumView) presenter.view).showShareCode(isSuccess ? (ShareCodeResultBean) data : null);
    }
}
