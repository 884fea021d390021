package listener;

import app.contract.LoadCallback;
import app.contract.RemainTimeListView;
import app.fee.PayPresenter;

/**
 * The order answer of the fee screen's buy button (kind 20): the created order number goes to the
 * screen, which starts the store purchase of the chosen fee with it; a failure ends the screen's
 * loading state with the message. Nothing is delivered once the screen is gone.
 */
public final class PayResultListener implements LoadCallback {
    public final PayPresenter presenter;
    public final int kind;

    public PayResultListener(PayPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(String orderNo) {
        if (!presenter.isViewDetached()) {
            ((RemainTimeListView) presenter.view).showTimeError(orderNo);
        }
    }

    @Override
    public void onFailure(String error) {
        if (!presenter.isViewDetached()) {
            ((RemainTimeListView) presenter.view).onMessage2(error);
        }
    }
}
