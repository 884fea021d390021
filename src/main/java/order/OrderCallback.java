package order;

import app.callback.MessageCallback;
import app.contract.LoadCallback;
import app.contract.RemainTimeListView;
import app.contract.RemainTimeView;
import app.savedstate.BasePresenter;

/**
 * The order answer of a buy button, by kind: 18 a fee dialog (PayScenePresenter), which stores the
 * created order number with the fee's product for the store purchase; 20 the fee screen
 * (PayPresenter), which starts the store purchase of the chosen fee with it. A failure ends the
 * loading state with the message. Nothing is delivered once the view is gone.
 */
public final class OrderCallback implements LoadCallback {
    public final BasePresenter presenter;
    public final int kind;

    public OrderCallback(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(String orderNo) {
        if (presenter.isViewDetached()) {
            return;
        }
        if (kind == 20) {
            ((RemainTimeListView) presenter.view).showTimeError(orderNo);
        } else {
            ((RemainTimeView) presenter.view).showTimeError(orderNo);
        }
    }

    @Override
    public void onFailure(String error) {
        if (!presenter.isViewDetached()) {
            ((MessageCallback) presenter.view).onMessage2(error);
        }
    }
}
