// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): what HmRtcAdapter reports
// about signalling and the RTC connection.
package org.webrtc.privilin;

import org.json.JSONObject;

public interface HmStreamerCallback {
    void onConnected();

    void onConnectFailed(String reason);

    void onDisconnect(String reason);

    void onCreateAnswer();

    void onSignalConnected();

    void onSignalDisconnected();

    void onSignalStatus(String status);

    void onSignalV2Connected();

    void onSignalV2Disconnected();

    void onSignalV2Status(String status);

    void onSignalV2RecvOffer();

    void onSignalReceiveMessage(String method, String decodeData);

    void onSignalSendMessage(String url, String method, JSONObject object);

    void onCurrentIpAddress(JSONObject address);

    void onRtcError(String reason);

    void notifyStasticInfo(int what, long value, String info);

    void onCatchExceptionMsg(String error, boolean isParamsError);

    void onExitGame();
}
