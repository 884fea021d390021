/*
 * Handles the result of sending the pay result for one order, identified by oneTapOrderId. On
 * success it reports event 4013 with the activity's pending order details and then clears
 * activity.orderParam. On failure it only logs, leaving orderParam set.
 */
package app.ui.callback;

import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.hmcp.listeners.OnSendMessageListener;

import analytics.ReportUtil;

/**
 * 支付结果发送回调
 */
public final class OneTapPayResultListener implements OnSendMessageListener {

    public final VelteFenFastActivity activity;
    public final String oneTapOrderId;

    public OneTapPayResultListener(VelteFenFastActivity obj, String s) {
        this.activity = obj;
        this.oneTapOrderId = s;
    }

    @Override
    public final void result(boolean isSuccess, String mid) {
        if (isSuccess) {
            LogsAux.d("JointGame sendPayResult success, mid=" + mid + ", OneTapOrderId=" + oneTapOrderId);

            if (activity.orderParam != null) {
                ReportUtil.reportEventWithExtras(4013, activity.orderParam.getAppOrderId(), activity.orderParam.getGoodsId(), oneTapOrderId);
            }
            // The pending order is cleared even if it was already null. A second success callback
            // therefore skips the report.
            activity.orderParam = null;
        } else {
            LogsAux.e("JointGame sendPayResult fail, mid=" + mid + ", OneTapOrderId=" + oneTapOrderId);
        }
    }

}
