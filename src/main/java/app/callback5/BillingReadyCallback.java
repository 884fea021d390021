package app.callback5;

import android.os.Bundle;
import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import app.billing.BillingListener;

/**
 * The fee screen's billing listener (kind 6). A verified paid order is announced as event 4097
 * ({"result": true}), which closes the screen; an unpaid one or a failure ends the loading and
 * shows the message.
 */
public final class BillingReadyCallback implements BillingListener {
    public final FeeFragment fragment;
    public final int kind;

    public BillingReadyCallback(FeeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPurchaseSucceeded(String userId, String orderId, String purchaseToken, String orderStatus) {
        fragment.hideLoading();
        if ("1".equals(orderStatus)) {
            Bundle extra = new Bundle();
            extra.putBoolean("result", true);
            CEventBus.getDefault().post(new BaseEvent<>(4097, extra));
        } else {
            fragment.onRefreshEquity();
        }
    }

    @Override
    public void onError2(int code, String message) {
        fragment.hideLoading();
        if (fragment.getActivity() != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showBlackToast(fragment.getActivity(), message, null);
        }
    }
}
