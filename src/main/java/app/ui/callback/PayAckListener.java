/*
 * Logs the result of sending a pay-received acknowledgement, with mode choosing the wording. Mode
 * 0 uses plain messages, and any other mode prefixes them with "JointGame". Failures go to the
 * error log and successes to the debug log; nothing else reacts.
 */
package app.ui.callback;

import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.hmcp.listeners.OnSendMessageListener;

/**
 * 支付回执发送结果回调
 */
public final class PayAckListener implements OnSendMessageListener {

    public final int mode;

    public PayAckListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void result(boolean isSuccess, String message) {
        switch (mode) {
            case 0:// play
                if (isSuccess) {
                    LogsAux.d("sendPayReceivedAck success");
                } else {
                    LogsAux.e("sendPayReceivedAck fail");
                }
                break;
            default:// fast
                if (isSuccess) {
                    LogsAux.d("JointGame sendPayReceivedAck success");
                } else {
                    LogsAux.e("JointGame sendPayReceivedAck fail");
                }
                break;
        }
    }

}
