package app.callback5;

import android.os.Bundle;
import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import app.billing.BillingListener;
import app.ui.dialog.FeePortDialog;

/**
 * The fee dialog's billing listener (kind 19). A verified order is announced as event 4097 with
 * {"result": paid}, which the dialog takes to refresh the play screen and close; a failure ends
 * the loading and shows the message.
 */
public final class BillingMiddleware implements BillingListener {
    public final FeePortDialog dialog;
    public final int kind;

    public BillingMiddleware(FeePortDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onPurchaseSucceeded(String userId, String orderId, String purchaseToken, String orderStatus) {
        Bundle extra = new Bundle();
        extra.putBoolean("result", "1".equals(orderStatus));
        CEventBus.getDefault().post(new BaseEvent<>(4097, extra));
    }

    @Override
    public void onError2(int code, String message) {
        dialog.onMessage2(message);
        if (dialog.getActivity() != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showBlackToast(dialog.getActivity(), message, null);
        }
    }
}
