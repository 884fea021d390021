package callback;

import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

import app.savedstate.BasePresenter;
import contract.SystemSetView;

/**
 * Results of the settings screen's requests for its presenter. Kind 10: the agreement answer,
 * handed to the screen as text when it came; a failure leaves the screen's links as they are.
 * Nothing reaches a detached screen.
 */
public final class RequestCallback implements IModelNetDataCallback<String> {
    public final BasePresenter presenter;
    public final int kind;

    public RequestCallback(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onComplete(Boolean success, String msg, String data, BaseResp baseResp) {
        if (presenter == null || presenter.isViewDetached() || !Boolean.TRUE.equals(success)) {
            return;
        }
        if (kind == 10 && data != null) {
            ((SystemSetView) presenter.view).onInfoLoaded(data);
        }
    }
}
