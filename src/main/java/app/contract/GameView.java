/*
 * View callbacks for payment and joint play: a pay result with its order id or a pay error, joint
 * user info, fee details, arbitrary data, toasts and loading toggles.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.JointGameUserInfo;

import app.callback.MessageCallback;

public interface GameView extends MessageCallback {

    void showPayResult(String message, String orderId);

    void showJointUser(JointGameUserInfo info);

    void showPayError(String error);

    void showData(Object data);

    void showToast(String toast);

    void showLoading();

    void hideLoading();

    void showFee(FeeBean feeBean);
}
