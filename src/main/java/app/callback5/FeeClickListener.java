/*
 * Handles two clicks on FeeFragment, picked by action: 0 is the buy button and any other value,
 * used with 1, is the close button. Buy ignores the tap when no packages are listed, or when the
 * user status is 3 in mode 0. Otherwise it shows the loading dialog and asks the presenter's
 * helper to request payment for the selected package. Close finishes the host activity.
 */
package app.callback5;

import android.view.View;

import java.util.List;

import order.OrderCallback;
import app.fee.PayPresenter;

public final class FeeClickListener implements View.OnClickListener {
    public final int action;
    public final FeeFragment fragment;

    public FeeClickListener(FeeFragment t0Var, int i) {
        this.action = i;
        this.fragment = t0Var;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        FeeFragment t0Var = this.fragment;
        switch (i) {
            case 0:
                List values = t0Var.feeAdapter.items;
                // Status 3 in mode 0 is the state in which FeeFragment styles the button as
                // already subscribed, so buying is blocked exactly when the button shows that.
                if (values == null || values.size() == 0 || (t0Var.userStatus == 3 && t0Var.feeMode == 0)) {return;}
                t0Var.showLoadingDialog();
                PayPresenter presenter = (PayPresenter) t0Var.presenter;
                // selectedFee is only set by showTimeList on a non-empty list, and the size check
                // above keeps this from running with an empty list.
                int feeId = t0Var.selectedFee.getFeeId();
                presenter.helper.requestPayment(feeId, 1, new OrderCallback(presenter, 20));
                return;
            default:
                t0Var.getActivity().finish();
                return;
        }
    }
}
