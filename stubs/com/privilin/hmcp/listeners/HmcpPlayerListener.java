// Stand-in for the vendor's cloud-game client core: the callbacks a play session reports to the app.
// HmcpPlayerStatusCallback carries {"status":int,"data":String}; the stand-in view sends them.
package com.privilin.hmcp.listeners;

import com.privilin.hmcp.beans.PlayNotification;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.NetWorkState;

public interface HmcpPlayerListener {

    void HmcpPlayerStatusCallback(String statusJson);

    void onNetworkChanged(NetWorkState netWorkState);

    void onSceneChanged(String sceneJson);

    void onSuccess();

    void onExitQueue();

    void onError(ErrorType errorType, String message);

    void onPlayStatus(int what, long value, String info);

    void onMiscResponse(String data);

    void onMessage(String message);

    void onInputMessage(String message);

    void onPermissionNotGranted(String permission);

    void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus status);

    void onInputDevice(int device, int operationType);

    void onCloudDeviceStatus(String status);

    void onInterceptIntent(String intentData);

    void onPlayerError(String errorCode, String errorMessage);

    default void onAccProxyConnectStateChange(int state) {
    }

    default void onPlayNotification(PlayNotification notification) {
    }

    default void onSwitchConnectionCallback(int receiverType, int netEvaluationType) {
    }
}
