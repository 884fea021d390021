// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): the signalling socket
// seam between WebSocketRTCClient and the socket the app or SDK provides, with its event types.
package org.webrtc.privilin;

import android.content.Context;

import org.hmwebrtc.IceCandidate;
import org.hmwebrtc.PeerConnection;
import org.hmwebrtc.SessionDescription;
import org.json.JSONObject;

import java.util.List;

public interface WebSocketSignalClient {
    void connect();

    void disconnect();

    void sendMessage(String message);

    /** What the socket reports to its owner. */
    interface IWebSocketConnectionEvent {
        void onWebSocketConnectStatus(String statusInfo);

        void onWebSocketConnected();

        void onWebSocketDisconnected(int code);

        void onWebSocketRecvMessage(String message);
    }

    /** Creates and releases the socket a WebSocketRTCClient talks through; events go to its owner. */
    interface IWebSocketSignalClientCallback {
        WebSocketSignalClient onCreateWebSocketClient(Context context, String wsUrl, IWebSocketConnectionEvent owner);

        void onReleaseWebSocketClient(WebSocketSignalClient client);
    }

    /** What WebSocketRTCClient reports from the signalling messages. */
    interface IWebSocketSignalClientEvent {
        void onWebSocketConnectStatus(String statusInfo);

        void onWebSocketConnected(List<PeerConnection.IceServer> iceServers);

        void onWebSocketDisconnected(int code);

        void onWebSocketRemoteIceCandidate(IceCandidate candidate, String turnServer);

        void onWebSocketRemoteDescription(SessionDescription sdp);

        void onWebSocketForceDisconnectRTC(String reason);

        void onWebSocketRecvExtMessage(String message);

        void onWebSocketHandShakeSucceed();

        void onWebSocketSendMessage(String method, JSONObject payload);
    }
}
