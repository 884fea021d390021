/*
 * Receives the result of a message send and only logs it under the VelteFenFastActivity tag,
 * together with the success flag and the returned string.
 */
package app.ui.callback;

import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.hmcp.listeners.OnSendMessageListener;

public final class JointGameLoginAckListener implements OnSendMessageListener {

    @Override
    public final void result(boolean b, String s) {
        LogsAux.d("VelteFenFastActivity", "JointGame onLoginSuccess::sendMessage:result: b = " + b + " , s = " + s);
    }

}
