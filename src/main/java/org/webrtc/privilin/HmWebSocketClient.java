/*
 * Runs the signalling channel for a WebRTC session over a WebSocket, exchanging JSON messages that
 * each carry a head of type, method and cloud id, plus an optional body. Outgoing calls build a
 * message and send it only while a connection exists and reports connected; incoming text goes
 * through parseMessage, which turns offers, candidates and extension payloads into
 * HmWebSocketClientEvents callbacks. On open, the client posts a handshake to its own handler
 * thread and builds the ICE server list from the comma-separated coturn string. Reconnect and
 * handshake retries are scheduled on that thread and counted against HmWebSocketConnectOptions.
 * The connection reference is read and replaced under the instance lock.
 */
package org.webrtc.privilin;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.websocket.WebSocketConnection;
import com.privilin.hmcp.websocket.WebSocketConnectionHandler;
import com.privilin.hmcp.websocket.exceptions.WebSocketException;
import com.privilin.hmcp.websocket.types.WebSocketOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.hmwebrtc.IceCandidate;
import org.hmwebrtc.PeerConnection.IceServer;
import org.hmwebrtc.PeerConnection.IceTransportsType;
import org.hmwebrtc.SessionDescription;
import org.json.JSONException;
import org.json.JSONObject;

public class HmWebSocketClient {
    private final static String TAG = "HmWebSocketClient";

    /**
     * Passed to the socket options as both the auto-ping interval and the auto-ping timeout.
     */
    private static final int PING_INTERVAL = 2; // 默认 SDK 每隔两秒会send ping
    /**
     * Upper bound on auto-ping timeouts handed to the socket library.
     */
    private static final int PING_TIME_OUT_COUNT_MAX = 5;
    private static final int HANDSHAKE_TIMEOUT = 3000;

    /**
     * Retry limits and delays, in milliseconds, read by the reconnect and re-handshake logic, plus
     * the ICE server string. mCoturnServer holds comma-separated entries that createIceServer
     * parses, and it must be non-null when the socket opens because it is split there.
     */
    public static class HmWebSocketConnectOptions {
        public int mReConnectCount = 2;
        public int mReConnectDelay = 1500;
        public int mReHandShakeCount = 2;
        public int mReHandShakeDelay = 1000;
        public int mHeartBeatDelay = 1500;
        public String mCoturnServer = null;

        public HmWebSocketConnectOptions(String server) {
            mCoturnServer = server;
        }
    }


    /**
     * Callbacks come from the socket's message and close path, from the handler thread, or from
     * the caller's thread for send methods. Implementations should not assume a single thread.
     */
    public interface HmWebSocketClientEvents {
        void onWebSocketConnectStatus(String status);

        void onWebSocketConnected(List<IceServer> iceServers);

        void onWebSocketSendMessage(String msgType, JSONObject msgSdp);

        void onWebSocketDisconnected(int cuase);

        void onWebSocketRemoteDescription(final SessionDescription sdp);

        void onWebSocketRemoteIceCandidate(final IceCandidate candidate);

        void onWebSocketForceDisconnectRTC(final String msg);

        void onWebSocketRecvExtMessage(final String msg);

        void onWebSocketHandShakeSucceed();
    }

    private final HmWebSocketConnectOptions mOptions;

    /**
     * Values of head.type: outgoing messages are always requests, and incoming messages are
     * dispatched by whether they are requests or responses.
     */
    private final String TYPE_REQUEST = "request";
    private final String TYPE_RESPONSE = "response";

    /**
     * Values of head.method, shared by outgoing builders and the parseMessage switch.
     */
    private final String METHOD_HANDSHAKE = "handshake";
    private final String METHOD_SETOFFER = "setoffer";
    private final String METHOD_RECONNECT = "reconnect";
    private final String METHOD_SETANSWER = "setanswer";
    private final String METHOD_HEARTBEAT = "heartbeat";
    private final String METHOD_CANDIDATE = "candidate";
    private final String METHOD_EXTENSION = "extension";

    private final int Error_Unknown = 400;
    private final int Error_Verify_Failed = 401;
    private final int Error_Streamer_NotExist = 402;
    private HmWebSocketClientEvents mEvents;
    private Context mContext = null;
    private String mCloudId = null;
    private String mSdkVersion;
    private String mStreamerVersion;
    private String mHostUri;
    private List<IceServer> iceServers = new ArrayList<>();

    /**
     * Reconnect attempts made since the last successful open or since the limit was hit. It is
     * reset to 0 in both cases.
     */
    private int mReConnectNum;
    private int mReHandShakeNum;
    /**
     * Last offer SDP received. Empty means no offer yet, and it is cleared on close and on
     * disconnect so the next offer is treated as the first.
     */
    private String mOfferSdp;
    private final Handler mHandler;
    /**
     * Released by a handshake response when non-null, so a waiter can tell that the response
     * arrived.
     */
    private Semaphore mHandShakeSem;
    /**
     * Set on open so that only the first successful handshake response after it fires
     * onWebSocketHandShakeSucceed. It is cleared once fired, or when handshake retries run out.
     */
    private boolean mEnableHandShakeEvent;

    /**
     * Guarded by the instance lock. innerDisconnect sets it to null, and connect creates a new one
     * lazily.
     */
    private WebSocketConnection webSocketConnection;
    /**
     * Blocks a handshake that was queued before a disconnect from being sent. connect sets it back
     * to false.
     */
    private boolean mIsDisconnected = false;

    public HmWebSocketClient(Context context, String cloudid, String address, String sdkver, HmWebSocketConnectOptions options, HmWebSocketClientEvents events) {
        mContext = context;
        mCloudId = cloudid;
        // Two query parameters are appended with '&', so the caller's address is expected to
        // already contain a query string.
        mHostUri = address + "&proto=6&act=1";
        mSdkVersion = sdkver;
        mStreamerVersion = "";
        mOptions = options;
        mReConnectNum = 0;
        mReHandShakeNum = 0;
        mOfferSdp = "";
        mEvents = events;
        mHandShakeSem = null;
        mEnableHandShakeEvent = false;
        LogUtils.d(TAG, "rtcmessage create version:" + sdkver + " cid:" + cloudid);

        // Retries and handshakes are posted to this dedicated looper thread, so delayed runnables
        // never run on the caller's thread.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Tears down the current socket and opens a new one, then counts the attempt. innerDisconnect
     * also reports onWebSocketDisconnected(0) before the new connect starts.
     */
    private Runnable mReConnectRunable = new Runnable() {
        @Override
        public void run() {
            innerDisconnect();
            innerConnect();
            mReConnectNum++;
            mEvents.onWebSocketConnectStatus("RTC Signal WebSocket reconnecting");
        }
    };

    private Runnable mReHandshakeRunable = new Runnable() {
        @Override
        public void run() {
            // Gives up once mReHandShakeCount retries have been sent. With the default of 2, the
            // third run reports the error and resets the counter for a later round.
            if (mReHandShakeNum >= mOptions.mReHandShakeCount) {
                mHandler.removeCallbacks(mReHandshakeRunable);
                if (mEvents != null) {
                    mEvents.onWebSocketConnectStatus("RTC WebSocket handshake error");
                }
                mReHandShakeNum = 0;
                // Dropping the flag means a late successful response after giving up does not fire
                // onWebSocketHandShakeSucceed.
                if (mEnableHandShakeEvent) {
                    mEnableHandShakeEvent = false;
                }
                LogUtils.d(TAG, "rtcmessage handshake retry failed!");
            } else {
                sendHandShake();
                mReHandShakeNum++;
            }
        }
    };

    private Runnable mHeartBeatRunable = new Runnable() {
        @Override
        public void run() {
            sendHeartBeat();
            mHandler.postDelayed(this, mOptions.mHeartBeatDelay);
        }
    };

    private Runnable mHandshakeCheckRunable = new Runnable() {
        @Override
        public void run() {
            mHandShakeSem = new Semaphore(0);
            try {
                if (!mHandShakeSem.tryAcquire(HANDSHAKE_TIMEOUT, TimeUnit.MILLISECONDS)) {

                    LogUtils.d(TAG, "rtcmessage recv handshake resp timeout");

                    mHandShakeSem = null;
                    mHandler.post(mReHandshakeRunable);
                    return;
                }
                mHandShakeSem = null;
                LogUtils.d(TAG, "rtcmessage recv handshake resp succeed");

            } catch (InterruptedException e) {
                LogUtils.e(TAG, "websocket connectInternal ex:" + e.toString());
            }
        }
    };

    private WebSocketConnectionHandler webSocketHandler = new WebSocketConnectionHandler() {
        @Override
        public void onOpen() {
            // A successful open ends any reconnect cycle, so the pending retry is removed and the
            // counter restarts from zero.
            if (mReConnectNum > 0) {
                mHandler.removeCallbacks(mReConnectRunable);
                mReConnectNum = 0;
            }
            LogUtils.i(TAG, "onOpen:" + mReConnectNum);

            // The handshake is sent from the handler thread rather than the socket's callback. The
            // flag is set on that same thread just before sending.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mEnableHandShakeEvent = true;
                    sendHandShake();
                }
            });

            if (mEvents != null) {
                // Rebuilt on every open. Entries are trimmed, blank entries between commas are
                // skipped, and entries createIceServer rejects are dropped. For example, "stun:a,
                // ,turn:b@u:p" yields two servers.
                iceServers = new ArrayList<>();
                String coturnServer = mOptions.mCoturnServer;
                String[] coturnServerArray = coturnServer.split(",");

                for (String coturnServerUrl : coturnServerArray) {
                    if (!TextUtils.isEmpty(coturnServerUrl.trim())) {
                        IceServer iceServer = createIceServer(coturnServerUrl.trim());
                        if (iceServer != null) {
                            iceServers.add(iceServer);
                            LogUtils.i(TAG, "add conturnServerUrl = " + coturnServerUrl);
                        }
                    }
                }
                mEvents.onWebSocketConnected(iceServers);
            }
        }

        @Override
        public void onMessage(String payload) {
            parseMessage(payload);
        }

        @Override
        public void onClose(int code, String reason) {
            // Any close invalidates the stored offer, so offerReceived turns false and a fresh
            // offer is accepted later.
            mOfferSdp = "";
            // 2: the connection could not be established, retry
            if (code == 2) {
                // With mReConnectCount 2: the first close schedules a retry (count becomes 1), the
                // second schedules another (count becomes 2), and the third reports a connect
                // error and resets to 0. That is two retries in all.
                if (mReConnectNum >= mOptions.mReConnectCount) {
                    mHandler.removeCallbacks(mReConnectRunable);
                    if (mEvents != null) {
                        mEvents.onWebSocketConnectStatus("RTC Signal WebSocket connect error");
                    }
                    mReConnectNum = 0;
                } else {
                    mHandler.postDelayed(mReConnectRunable, mOptions.mReConnectDelay);
                }
            } else {
                // Closes with any other code are passed straight to the listener with no retry.
                if (mEvents != null) {
                    mEvents.onWebSocketDisconnected(code);
                }
            }


        }
    };

    /**
     * Returns null for an entry that needs credentials but cannot be parsed, and callers skip
     * nulls.
     */
    private IceServer createIceServer(String coturnServerUrl) {
        LogUtils.i(TAG, "Add conturnServerUrl = " + coturnServerUrl);
        IceServer iceServer;
        // Only entries containing both "@" and "turn:" take the credential path. A "turn:" URL
        // without "@" is built with no user or password.
        if (IceTransportsType.ALL == parseIceTransportType(coturnServerUrl)) {
            iceServer = new IceServer(coturnServerUrl.trim());
        } else {
            // For example, "turn:host:3478@user:pass" splits into the URL "turn:host:3478" and the
            // auth "user:pass". The auth then splits into user "user" and password "pass". Only
            // the first two colon-separated auth parts are used.
            String temp1[] = coturnServerUrl.split("@");
            if (temp1.length <= 1) {
                LogUtils.i(TAG, "Fatal error, coturn server url is error: " + coturnServerUrl);
                return null;
            } else {
                String auths[] = temp1[1].trim().split(":");
                if (auths.length > 1) {
                    iceServer = new IceServer(temp1[0], auths[0], auths[1]);
                } else {
                    LogUtils.i(TAG, "Fatal error, coturn server auth is error: " + coturnServerUrl);
                    return null;
                }
            }
        }

        return iceServer;
    }

    private void setTLSEnabledProtocols(WebSocketOptions options) {
        int version = Build.VERSION.SDK_INT;
        // Below API 21 the protocol list is set explicitly to TLSv1.2. On those releases TLS 1.2
        // is not enabled by default for sockets.
        if (version < 21) {
            options.setTLSEnabledProtocols(new String[]{"TLSv1.2"});
        }
    }

    /**
     * Synchronized so that creating the connection and the connected check do not interleave with
     * the send methods or innerDisconnect.
     */
    public synchronized void connect() {
        if (TextUtils.isEmpty(mHostUri)) {
            return;
        }

        if (webSocketConnection == null) {
            webSocketConnection = new WebSocketConnection("rtcmessage", mContext);
        }

        // Already connected: no new socket is opened. The offer is cleared, the handshake is
        // re-sent and the ICE list is re-delivered. mEnableHandShakeEvent is not set on this path,
        // so no handshake-succeeded callback follows unless the flag was already pending.
        if(webSocketConnection.isConnected()) {
            mOfferSdp = "";
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    sendHandShake();
                }
            });

            if (mEvents != null) {
                iceServers = new ArrayList<>();
                String coturnServer = mOptions.mCoturnServer;
                String[] coturnServerArray = coturnServer.split(",");

                for (String coturnServerUrl : coturnServerArray) {
                    if (!TextUtils.isEmpty(coturnServerUrl.trim())) {
                        IceServer iceServer = createIceServer(coturnServerUrl.trim());
                        if (iceServer != null) {
                            iceServers.add(iceServer);
                            LogUtils.i(TAG, "add conturnServerUrl = " + coturnServerUrl);
                        }
                    }
                }
                mEvents.onWebSocketConnected(iceServers);
            }

            mIsDisconnected = false;
        } else {

            // Fresh options on each attempt. The socket library pings on its own and uses the
            // timeout count to decide the link is dead.
            WebSocketOptions iOptions = new WebSocketOptions();
            iOptions.setAutoPingInterval(PING_INTERVAL);
            iOptions.setAutoPingTimeout(PING_INTERVAL);
            iOptions.setAutoPingTimeoutCountMax(PING_TIME_OUT_COUNT_MAX);
            setTLSEnabledProtocols(iOptions);

            // A synchronous failure is only logged. The connecting status and the cleared
            // disconnect flag still follow, and any retry depends on onClose arriving.
            try {
                webSocketConnection.connect(mHostUri, webSocketHandler, iOptions);
            } catch (WebSocketException e) {
                LogUtils.d(TAG, " rtcmessage connect error = " + e.getMessage());
                e.printStackTrace();
            }

            mIsDisconnected = false;
            LogUtils.i(TAG, "rtcmessage connect to " + mHostUri);
            mEvents.onWebSocketConnectStatus("RTC Signal WebSocket connecting");
        }
    }

    /**
     * Removes every pending runnable first, so no retry or handshake fires against the connection
     * being torn down. The disconnect callback fires with cause 0 even when there was no
     * connection.
     */
    private void innerDisconnect() {
        LogUtils.d(TAG, "rtcmessage innerDisconnect");
        mHandler.removeCallbacks(mReConnectRunable);
        mHandler.removeCallbacks(mReHandshakeRunable);
        mHandler.removeCallbacks(mHeartBeatRunable);
        mHandler.removeCallbacks(mHandshakeCheckRunable);
        mOfferSdp = "";
        mIsDisconnected = true;
        // The null assignment happens under the lock, so a concurrent send either finishes on the
        // old connection or sees null and returns.
        synchronized (this) {
            if (webSocketConnection != null) {
                LogUtils.d(TAG, "rtcmessage cutOff");
                webSocketConnection.cutOff(false);
                LogUtils.d(TAG, "rtcmessage cutOff end");
                webSocketConnection = null;
            }
        }
        if (mEvents != null) {
            mEvents.onWebSocketDisconnected(0);
        }
    }

    public void innerConnect() {
        LogUtils.d(TAG, "rtcmessage innerConnect");
        connect();
    }

    public void disconnect() {
        LogUtils.i(TAG, "rtcmessage disconnect " + mHostUri);
        innerDisconnect();
    }

    /**
     * Sends {"head":{type,method:"candidate",cid},"body":{"candidate_info":{label,id,candidate}}}.
     * The listener is told only if the message was actually handed to the socket.
     */
    public void sendIceCandidate(final IceCandidate candidate) {

        JSONObject iceCandidate;
        synchronized (this) {
            if (webSocketConnection == null) {
                return;
            }
            if (!webSocketConnection.isConnected()) {
                return;
            }

            final JSONObject json = new JSONObject();

            JSONObject head = new JSONObject();
            jsonPut(head, "type", TYPE_REQUEST);
            jsonPut(head, "method", METHOD_CANDIDATE);
            jsonPut(head, "cid", mCloudId);
            jsonPut(json, "head", head);

            JSONObject body = new JSONObject();
            iceCandidate = new JSONObject();

            jsonPut(iceCandidate, "label", candidate.sdpMLineIndex);
            jsonPut(iceCandidate, "id", candidate.sdpMid);
            jsonPut(iceCandidate, "candidate", candidate.sdp);


            jsonPut(body, "candidate_info", iceCandidate);
            jsonPut(json, "body", body);
            LogUtils.d(TAG, "rtcmessage sendIceCandidate");
            webSocketConnection.sendMessage(json.toString());
        }
        // Called outside the lock so listener code cannot hold up other senders.
        if (mEvents != null) {
            mEvents.onWebSocketSendMessage("candidate", iceCandidate);
        }
    }

    /**
     * Same envelope as candidates, with method "setanswer" and body.media_description =
     * {"type":"answer","sdp":...}.
     */
    public void sendAnswer(final SessionDescription sdp) {

        JSONObject answer;
        synchronized (this) {

            if (webSocketConnection == null) {
                return;
            }
            if (!webSocketConnection.isConnected()) {
                return;
            }

            final JSONObject json = new JSONObject();

            JSONObject head = new JSONObject();
            jsonPut(head, "type", TYPE_REQUEST);
            jsonPut(head, "method", METHOD_SETANSWER);
            jsonPut(head, "cid", mCloudId);
            jsonPut(json, "head", head);

            JSONObject body = new JSONObject();
            answer = new JSONObject();
            jsonPut(answer, "type", "answer");
            jsonPut(answer, "sdp", sdp.description);
            jsonPut(body, "media_description", answer);
            jsonPut(json, "body", body);

            LogUtils.d(TAG, "rtcmessage sendAnswer");

            webSocketConnection.sendMessage(json.toString());
        }
        if (mEvents != null) {
            mEvents.onWebSocketSendMessage("answer", answer);
        }
    }

    /**
     * The payload string is placed as-is under body.payload. No listener event is raised for
     * outgoing extension messages.
     */
    public void sendExtMessage(final String payload) {

        final JSONObject json = new JSONObject();
        synchronized (this) {
            if (webSocketConnection == null) {
                return;
            }
            if (!webSocketConnection.isConnected()) {
                return;
            }

            JSONObject head = new JSONObject();
            jsonPut(head, "type", TYPE_REQUEST);
            jsonPut(head, "method", METHOD_EXTENSION);
            jsonPut(head, "cid", mCloudId);
            jsonPut(json, "head", head);

            JSONObject body = new JSONObject();
            jsonPut(body, "payload", payload);
            jsonPut(json, "body", body);

            LogUtils.d(TAG, "rtcmessage sendExtMessage");

            webSocketConnection.sendMessage(json.toString());
        }
    }


    /**
     * Header-only message with no body. The server's reconnect request in parseMessage is answered
     * by a handshake, not by this.
     */
    public void sendReconnect() {
        final JSONObject json = new JSONObject();
        synchronized (this) {

            if (webSocketConnection == null) {
                return;
            }
            if (!webSocketConnection.isConnected()) {
                return;
            }

            JSONObject head = new JSONObject();
            jsonPut(head, "type", TYPE_REQUEST);
            jsonPut(head, "method", METHOD_RECONNECT);
            jsonPut(head, "cid", mCloudId);
            jsonPut(json, "head", head);

            LogUtils.d(TAG, "rtcmessage sendReconnect");

            webSocketConnection.sendMessage(json.toString());
        }
    }


    /**
     * Besides the connection checks, it also refuses after a disconnect. A handshake queued on the
     * handler before innerDisconnect is therefore dropped.
     */
    private void sendHandShake() {
        final JSONObject json = new JSONObject();
        synchronized (this) {
            if (webSocketConnection == null) {
                return;
            }
            if (!webSocketConnection.isConnected() || mIsDisconnected) {
                return;
            }

            JSONObject head = new JSONObject();
            jsonPut(head, "type", TYPE_REQUEST);
            jsonPut(head, "method", METHOD_HANDSHAKE);
            jsonPut(head, "cid", mCloudId);
            jsonPut(json, "head", head);


            JSONObject body = new JSONObject();
            JSONObject sdkInfo = new JSONObject();
            // The handshake body reports only the SDK version. The reply may carry
            // streamer_info.version back.
            jsonPut(sdkInfo, "version", mSdkVersion);
            jsonPut(body, "sdk_info", sdkInfo);

            jsonPut(json, "body", body);

            LogUtils.d(TAG, "rtcmessage sendHandShake");

            webSocketConnection.sendMessage(json.toString());
        }
    }

    private void sendHeartBeat() {

        final JSONObject json = new JSONObject();
        synchronized (this) {
            if (webSocketConnection == null) {
                return;
            }
            if (!webSocketConnection.isConnected()) {
                return;
            }

            JSONObject head = new JSONObject();
            jsonPut(head, "type", TYPE_REQUEST);
            jsonPut(head, "method", METHOD_HEARTBEAT);
            jsonPut(head, "cid", mCloudId);
            jsonPut(json, "head", head);

            LogUtils.d(TAG, "rtcmessage sendHeartBeat");

            webSocketConnection.sendMessage(json.toString());
        }
    }

    /**
     * Messages without a head object, or whose head.cid differs from this client's cloud id, are
     * dropped. Missing required fields throw JSONException, which is only logged.
     */
    private void parseMessage(String message) {
        try {
            JSONObject payload = new JSONObject(message);
            JSONObject head = payload.optJSONObject("head");
            if (head == null) {
                LogUtils.d(TAG, "rtcmessage parseMessage not legal msg:" + message);
                return;
            }
            LogUtils.i(TAG, "parseMessage message:" + message);

            JSONObject body = payload.optJSONObject("body");

            final String type = head.optString("type", "");
            final String cid = head.optString("cid", "");

            // mCloudId must be non-null here. A message whose head has no cid reads as an empty
            // string and is rejected.
            if (!mCloudId.equals(cid)) {
                LogUtils.d(TAG, "rtcmessage parseMessage error cid");
                return;
            }
            if (type.equals(TYPE_REQUEST)) {
                final String method = head.optString("method");
                switch (method) {
                    case METHOD_SETOFFER: {
                        if (body == null) {
                            return;
                        }
                        final JSONObject offer = body.optJSONObject("media_description");
                        if (offer == null) {
                            return;
                        }

                        final String type2 = offer.getString("type");
                        final String sdp = offer.getString("sdp");

                        // First offer: it becomes the remote description. The same SDP again is
                        // ignored. A different SDP asks the listener to force an RTC disconnect.
                        // In every case mOfferSdp then holds the newest SDP.
                        if (mOfferSdp.isEmpty()) {
                            // fromCanonicalForm maps the received type string to the enum. An
                            // unknown value throws outside the inner try and is caught by the
                            // outer handler.
                            final SessionDescription description = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type2), sdp);
                            try {
                                if (mEvents != null) {
                                    mEvents.onWebSocketRemoteDescription(description);
                                }
                                LogUtils.d(TAG, "mEvents.onWebSocketRemoteDescription");
                            } catch (Exception ex) {
                                LogUtils.e(TAG, "onRemoteDescription exception: " + ex.toString());
                            }
                        } else if (!mOfferSdp.equals(sdp)) {
                            try {
                                if (mEvents != null) {
                                    mEvents.onWebSocketForceDisconnectRTC("recved different OFFER sdp");
                                }
                                LogUtils.d(TAG, "mEvents.onWebSocketForceDisconnectRTC");
                            } catch (Exception ex) {
                                LogUtils.e(TAG, "onRemoteDescription exception: " + ex.toString());
                            }
                        }
                        mOfferSdp = sdp;
                        break;
                    }
                    case METHOD_CANDIDATE: {
                        if (body == null) {
                            return;
                        }
                        final JSONObject candidate = body.optJSONObject("candidate_info");
                        if (candidate != null) {
                            try {
                                if (mEvents != null) {
                                    // toJavaCandidate throws on a missing id, label or candidate.
                                    // The inner catch logs it and the rest of the message handling
                                    // is skipped.
                                    mEvents.onWebSocketRemoteIceCandidate(toJavaCandidate(candidate));
                                }
                                LogUtils.d(TAG, "mEvents.onWebSocketRemoteIceCandidate");
                            } catch (Exception ex) {
                                LogUtils.e(TAG, "onWebSocketRemoteIceCandidate exception: " + ex.toString());
                            }
                        }
                        break;
                    }
                    case METHOD_EXTENSION: {
                        if (body == null) {
                            return;
                        }
                        final String payload2 = body.optString("payload");
                        // optString yields an empty string when payload is absent, so such
                        // messages raise no callback.
                        if (!payload2.isEmpty()) {
                            try {
                                if (mEvents != null) {
                                    mEvents.onWebSocketRecvExtMessage(payload2);
                                }
                                LogUtils.d(TAG, "mEvents.onWebSocketRecvExtMessage");
                            } catch (Exception ex) {
                                LogUtils.e(TAG, "onWebSocketRecvExtMessage exception: " + ex.toString());
                            }
                        }
                        break;
                    }
                    case METHOD_RECONNECT: {
                        // The server's reconnect request is answered by repeating the handshake.
                        // It is sent from the socket's callback thread, not the handler.
                        sendHandShake();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } else if (type.equals(TYPE_RESPONSE)) {
                final String method = head.optString("method");
                switch (method) {
                    case METHOD_HANDSHAKE: {
                        // Signals any waiter before the error code is checked, so even a failed
                        // handshake counts as a received response.
                        if (mHandShakeSem != null) {
                            mHandShakeSem.release();
                        }
                        // A missing errcode reads as 0 and is treated as success.
                        final int errcode = head.optInt("errcode");
                        LogUtils.d(TAG, "rtcmessage response method:" + method + " errcode:" + errcode);
                        if (errcode != 0) {
                            if (mEvents != null) {
                                mEvents.onWebSocketConnectStatus("RTC WebSocket handshake error:" + errcode);
                            }
                        } else {
                            // Success cancels any pending re-handshake and resets its counter.
                            if (mReHandShakeNum > 0) {
                                mHandler.removeCallbacks(mReHandshakeRunable);
                                mReHandShakeNum = 0;
                            }

                            if (body != null) {
                                final JSONObject streamer_info = body.optJSONObject("streamer_info");
                                if (streamer_info != null) {
                                    // Only the first reported streamer version is kept. Later
                                    // handshakes do not overwrite it.
                                    if (mStreamerVersion.isEmpty()) {
                                        mStreamerVersion = streamer_info.optString("version");
                                        LogUtils.d(TAG, "rtcmessage handshake succeed streamer version:" + mStreamerVersion);
                                    }
                                }
                            }

                            if (mEvents != null && mEnableHandShakeEvent) {
                                mEvents.onWebSocketHandShakeSucceed();
                                mEnableHandShakeEvent = false;
                            }
                        }
                        break;
                    }
                    default: {
                        LogUtils.d(TAG, "rtcmessage response method:" + method + " errcode:" + head.optInt("errcode"));
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "string to json exception: " + e.toString());
        }
    }


    /**
     * Turns the checked JSONException, raised for example by non-finite doubles, into an unchecked
     * one. The message builders above therefore need no try blocks.
     */
    private static void jsonPut(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private IceTransportsType parseIceTransportType(String coturnServerUrl) {
        // For example, "turn:h@u:p" gives RELAY and "stun:h" gives ALL. Only RELAY entries are
        // parsed for credentials.
        if (coturnServerUrl.contains("@") && coturnServerUrl.contains("turn:")) {
            return IceTransportsType.RELAY;
        } else {
            return IceTransportsType.ALL;
        }
    }

    /**
     * Maps the wire names back to IceCandidate: id to sdpMid, label to sdpMLineIndex, candidate to
     * sdp. This mirrors sendIceCandidate.
     */
    private IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
        return new IceCandidate(
                json.getString("id"), json.getInt("label"), json.getString("candidate"));
    }

    /**
     * Empty until a successful handshake response carries streamer_info.version.
     */
    public String getStreamrVersion() {
        return mStreamerVersion;
    }

    /**
     * True from the first accepted setoffer until a close or innerDisconnect clears the stored
     * SDP.
     */
    public boolean offerReceived() {
        return !mOfferSdp.isEmpty();
    }
}
