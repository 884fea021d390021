/*
 * Delivers a fee list result to the game view as a single fee: the first entry on success,
 * otherwise null.
 */
package app.fee;

import app.contract.GameView;
import app.callback2.ResultCallback;
import app.savedstate.BasePresenter;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;

import java.util.List;

public final class FeeCallback implements ResultCallback {
    public final JoinGamePresenter presenter;

    public FeeCallback(JoinGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(boolean isSuccess, String message, Object fees, Object paging) {
        List fees2 = (List) fees;
        BasePresenter listPresenter2 = presenter;
        // Nothing is shown once the view is detached.
        if (!listPresenter2.isViewDetached()) {
            if (isSuccess) {
                List fees3 = fees2;
                // On success, an empty list is shown as null, the same as a failure; a null list
                // on success throws NullPointerException here.
                if (fees3.size() > 0) {
                    ((GameView) listPresenter2.view).showFee((FeeBean) fees3.get(0));
                    return;
                }
                ((GameView) listPresenter2.view).showFee((FeeBean) null);
                return;
            }
            ((GameView) listPresenter2.view).showFee((FeeBean) null);
        }
    }
}
