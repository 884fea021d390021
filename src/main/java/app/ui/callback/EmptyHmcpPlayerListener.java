/*
 * Implements HmcpPlayerListener so that player events are ignored. Most callbacks have empty
 * bodies, and the three that call HmcpPlayerListener.super run the interface's default methods
 * instead. VelteFenFastExitTask installs it on the video view just before destroying the view, so
 * events raised during teardown land here rather than on the page's own handlers.
 */
package app.ui.callback;

import com.privilin.hmcp.beans.PlayNotification;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.NetWorkState;
import com.privilin.hmcp.listeners.HmcpPlayerListener;

public final class EmptyHmcpPlayerListener implements HmcpPlayerListener {

    @Override
    public final void onNetworkChanged(NetWorkState netWorkState) {

    }

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onCloudDeviceStatus(String msg) {

    }

    @Override
    public final void onPlayerError(String code, String message) {

    }

    @Override
    public final void onPermissionNotGranted(String s) {

    }

    @Override
    public final void onExitQueue() {

    }

    @Override
    public final void HmcpPlayerStatusCallback(String s) {

    }

    @Override
    public final void onMessage(String s) {

    }

    @Override
    public final void onInputDevice(int type, int id) {

    }

    @Override
    public final void onAccProxyConnectStateChange(int state) {
        // This callback runs the interface's default implementation rather than an empty body, so
        // whatever that default does still happens.
        HmcpPlayerListener.super.onAccProxyConnectStateChange(state);
    }

    @Override
    public final void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus status) {

    }

    @Override
    public final void onSwitchConnectionCallback(int receiverType, int netEvaluationType) {
        // Like onAccProxyConnectStateChange, this defers to the interface default rather than
        // ignoring the call.
        HmcpPlayerListener.super.onSwitchConnectionCallback(receiverType, netEvaluationType);
    }

    @Override
    public final void onMiscResponse(String result) {

    }

    @Override
    public final void onError(ErrorType errorType, String error) {

    }

    @Override
    public final void onInputMessage(String msg) {

    }

    @Override
    public final void onInterceptIntent(String s) {

    }

    @Override
    public final void onPlayNotification(PlayNotification notification) {
        // Also defers to the interface default. This is the third and last callback here that is
        // not an empty body.
        HmcpPlayerListener.super.onPlayNotification(notification);
    }

    @Override
    public final void onSceneChanged(String scene) {

    }

    @Override
    public final void onPlayStatus(int playStatus, long time, String message) {

    }

}
