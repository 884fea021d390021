package order;

import app.contract.LoadCallback;
import app.contract.RemainTimeView;
import app.fee.PayScenePresenter;

/**
 * The order answer of a fee dialog's buy button (kind 18): the created order number goes to the
 * dialog, which stores it with the fee's product for the store purchase; a failure only ends the
 * dialog's loading state. Nothing is delivered once the dialog is gone.
 */
public final class OrderCallback implements LoadCallback {
    public final PayScenePresenter presenter;
    public final int kind;

    public OrderCallback(PayScenePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(String orderNo) {
        if (!presenter.isViewDetached()) {
            ((RemainTimeView) presenter.view).showTimeError(orderNo);
        }
    }

    @Override
    public void onFailure(String error) {
        if (!presenter.isViewDetached()) {
            ((RemainTimeView) presenter.view).onMessage2(error);
        }
    }
}
