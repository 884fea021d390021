/*
 * Carries WebRTC signaling over a websocket client that is obtained from a callback. It builds
 * JSON messages with a head of type, method and cid and an optional body, and it parses incoming
 * messages into events for the listener. Client creation, every send and the disconnect run as
 * tasks posted to one dedicated HandlerThread. Public methods post to that thread's Handler under
 * a lock, and disconnect nulls the Handler so that later calls are dropped. Incoming messages are
 * filtered by cloud id, and the stored offer SDP decides whether a new offer is delivered, ignored
 * or forces an RTC disconnect.
 */
package org.webrtc.privilin;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.hmwebrtc.IceCandidate;
import org.hmwebrtc.Logging;
import org.hmwebrtc.PeerConnection;
import org.hmwebrtc.SessionDescription;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketRTCClient implements WebSocketSignalClient.IWebSocketConnectionEvent {

    private static final String TAG = "WebSocketRTCClient";

    /**
     * Supplies the device fields for the handshake; when it is null, only the version fields are
     * sent.
     */
    private final HmRtcEnvironment mRtcEnv;

    private Object mWSClientThreadHandlerLock = new Object();
    /**
     * Null when no callback was given, or after disconnect(); every posting method checks it under
     * the lock first.
     */
    @Nullable
    private Handler mWSClientThreadHandler;

    private org.webrtc.privilin.WebSocketSignalClient.IWebSocketSignalClientEvent mEvents;
    private org.webrtc.privilin.WebSocketSignalClient.IWebSocketSignalClientCallback mCallback;
    /**
     * Assigned and read only inside tasks running on the handler thread; it stays null until
     * createWebSocketClient has run and becomes null again after runDisconnect.
     */
    private org.webrtc.privilin.WebSocketSignalClient mWSClient;

    /**
     * Empty until the first successful handshake response that carries streamer_info; later
     * responses never overwrite it.
     */
    private String mStreamerVersion;
    /**
     * Payload of the last offer received; an empty value means no offer has arrived yet, and
     * reset() restores that state.
     */
    private String mOfferSdp;
    /**
     * Makes onWebSocketHandShakeSucceed fire once per connection: it is set on connect and cleared
     * once the event fires.
     */
    private boolean mEnableHandShakeEvent;
    /**
     * Rebuilt on each connection from mCoturnServer and handed to the listener without copying.
     */
    private List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();

    private String mCloudId;
    private String mSdkVersion;
    /**
     * Comma-separated list of ICE server entries; turn entries may carry credentials after '@'.
     */
    private String mCoturnServer;

    private final String TYPE_REQUEST = "request";
    private final String TYPE_RESPONSE = "response";

    private final String METHOD_HANDSHAKE = "handshake";
    private final String METHOD_SETOFFER = "setoffer";
    private final String METHOD_RECONNECT = "reconnect";
    private final String METHOD_SETANSWER = "setanswer";
    private final String METHOD_HEARTBEAT = "heartbeat";
    private final String METHOD_CANDIDATE = "candidate";
    private final String METHOD_EXTENSION = "extension";

    public WebSocketRTCClient(Context context, String conturnServerUrl, String cloudId, String wsUrl, String sdkVersion,
                              org.webrtc.privilin.WebSocketSignalClient.IWebSocketSignalClientEvent events,
                              org.webrtc.privilin.WebSocketSignalClient.IWebSocketSignalClientCallback callback,
                              HmRtcEnvironment rtcEnv) {
        this.mCloudId = cloudId;
        this.mSdkVersion = sdkVersion;
        this.mStreamerVersion = "";
        this.mCoturnServer = conturnServerUrl;
        this.mOfferSdp = "";
        this.mEvents = events;
        this.mEnableHandShakeEvent = false;
        this.mRtcEnv = rtcEnv;
        this.mCallback = callback;
        // Without a callback no thread or Handler exists, so every send and connect call does
        // nothing and mWSClient stays null.
        if (null != this.mCallback) {
            // The thread must be started before getLooper, which waits until the thread's looper
            // exists.
            HandlerThread threadLooper = new HandlerThread(TAG);
            threadLooper.start();

            synchronized (mWSClientThreadHandlerLock) {
                mWSClientThreadHandler = new Handler(threadLooper.getLooper());
                // The client is created on the handler thread, and the queue is FIFO, so a
                // connect() posted after construction runs only after creation has been attempted.
                mWSClientThreadHandler.post(() -> createWebSocketClient(context, wsUrl));
            }
        }
    }

    /**
     * Forwards the status text to the listener unchanged.
     */
    @Override
    public void onWebSocketConnectStatus(String statusInfo) {
        if (mEvents != null) {
            mEvents.onWebSocketConnectStatus(statusInfo);
        }
    }

    @Override
    public void onWebSocketConnected() {
        // Setting the flag before the handshake is queued lets the matching response trigger the
        // one-time success event.
        mEnableHandShakeEvent = true;
        sendHandShake();
        if (mEvents != null) {
            // Clearing first keeps entries from an earlier connection from piling up.
            iceServers.clear();
            // For example "stun:A, turn:B@u:p" yields a plain stun server and a turn server with
            // user u and password p.
            final String[] conturnServerUrl =  mCoturnServer.split(",");
            for (String iceServer : conturnServerUrl) {
                // Blank entries, such as the one left by a trailing comma, are skipped.
                if (!TextUtils.isEmpty(iceServer.trim())) {
                    // Only turn entries with '@' are split into credentials; an entry with '@'
                    // that does not start with "turn:" is added whole as a URL.
                    if (iceServer.contains("@") && iceServer.trim().startsWith("turn:")) {
                        PeerConnection.IceServer server = createIceServer(iceServer.trim());
                        // A malformed credential part is logged in createIceServer, and the entry
                        // is dropped.
                        if (server == null) {
                            continue;
                        }
                        iceServers.add(server);
                    } else {
                        iceServers.add(new PeerConnection.IceServer(iceServer.trim()));
                    }
                    // Credentials after '@' are not logged.
                    int authIndex = iceServer.indexOf('@');
                    Logging.i(TAG, "add conturnServerUrl = "
                            + (authIndex >= 0 ? iceServer.substring(0, authIndex) : iceServer));
                }
            }
            // The listener receives the live list, which the next connection clears and refills.
            mEvents.onWebSocketConnected(iceServers);
        }
    }

    @Override
    public void onWebSocketDisconnected(int code) {
        if (mEvents != null) {
            mEvents.onWebSocketDisconnected(code);
        }
    }

    /**
     * Parses one incoming frame and dispatches it by head.type and head.method; any JSONException
     * that is not caught further down ends processing through the outer catch.
     */
    @Override
    public void onWebSocketRecvMessage(final String message) {
        try {
            JSONObject json = new JSONObject(message);
            JSONObject head = json.optJSONObject("head");
            // Frames without a head object are logged and dropped.
            if (head == null) {
                Logging.i(TAG, "rtcmessage parseMessage not legal msg:" + message);
                return;
            }

            Logging.i(TAG, "parseMessage message:" + message);

            JSONObject body = json.optJSONObject("body");
            String type = head.optString("type", "");
            String tmpCloudId = head.optString("cid", "");
            // Frames addressed to a different cloud id are ignored.
            if (!mCloudId.equals(tmpCloudId)) {
                Logging.i(TAG, "rtcmessage parseMessage error cid");
                return;
            }
            if (type.equals(TYPE_REQUEST)) {
                String method = head.optString("method");
                // optString returns an empty string when the method is missing, so unknown or
                // missing request methods match no case and are ignored.
                switch (method) {
                    case METHOD_CANDIDATE:
                        if (body == null) {
                            return;
                        }

                        JSONObject candidate = body.optJSONObject("candidate_info");
                        if (candidate != null) {
                            try {
                                if (mEvents != null) {
                                    // toJavaCandidate uses strict getters, so a missing id, label
                                    // or candidate throws, and the inner catch logs it instead of
                                    // the outer handler.
                                    mEvents.onWebSocketRemoteIceCandidate(toJavaCandidate(candidate), candidate.optString("turnserver"));
                                }
                                Logging.i(TAG, "mEvents.onWebSocketRemoteIceCandidate");
                            } catch (Exception e) {
                                Logging.e(TAG, "onWebSocketRemoteIceCandidate exception: " + e.toString());
                            }
                        }
                        break;

                    case METHOD_SETOFFER:
                        if (body == null) {
                            return;
                        }

                        JSONObject sdp = body.optJSONObject("media_description");
                        if (sdp == null) {
                            return;
                        }

                        // A missing type or sdp throws to the outer JSONException handler, and
                        // mOfferSdp stays unchanged.
                        String type2 = sdp.getString("type");
                        String payload = sdp.getString("sdp");
                        // The first offer is delivered to the listener, a repeat of the same
                        // payload does nothing, and a different payload asks the listener to force
                        // an RTC disconnect.
                        if (mOfferSdp.isEmpty()) {
                            SessionDescription description = new SessionDescription(
                                    SessionDescription.Type.fromCanonicalForm(type2), payload);
                            try {
                                if (mEvents != null) {
                                    mEvents.onWebSocketRemoteDescription(description);
                                }
                                Logging.i(TAG, "mEvents.onWebSocketRemoteDescription");
                            } catch (Exception e) {
                                Logging.e(TAG, "onRemoteDescription exception: " + e.toString());
                            }
                        } else if (!mOfferSdp.equals(payload)) {
                            try {
                                if (mEvents != null) {
                                    mEvents.onWebSocketForceDisconnectRTC("recved different OFFER sdp");
                                }
                                Logging.i(TAG, "mEvents.onWebSocketForceDisconnectRTC");
                            } catch (Exception e) {
                                Logging.e(TAG, "onRemoteDescription exception: " + e.toString());
                            }
                        }
                        // The new payload is stored even after a forced disconnect, so further
                        // copies of it are treated as repeats.
                        mOfferSdp = payload;
                        break;

                    case METHOD_RECONNECT:
                        // The server asked for a reconnect, so the handshake is sent again; the
                        // success event fires again only if the flag is still set.
                        sendHandShake();
                        break;

                    case METHOD_EXTENSION:
                        if (body == null) {
                            return;
                        }

                        String msg = body.optString("payload");
                        // A missing payload also reads as empty and is dropped.
                        if (msg.isEmpty()) {
                            return;
                        } else {
                            try {
                                if (mEvents != null) {
                                    mEvents.onWebSocketRecvExtMessage(msg);
                                }
                                Logging.i(TAG, "mEvents.onWebSocketRecvExtMessage");
                            } catch (Exception e) {
                                Logging.e(TAG, "onWebSocketRecvExtMessage exception: " + e.toString());
                            }
                        }
                        break;
                }
            } else if (type.equals(TYPE_RESPONSE)) {
                String method = head.optString("method");
                switch (method) {
                    case METHOD_HANDSHAKE:
                        // optInt gives 0 when errcode is absent, so a response without errcode
                        // counts as success.
                        int errcode = head.optInt("errcode");
                        Logging.i(TAG, "rtcmessage response method:" + method + " errcode:" + errcode);
                        if (errcode != 0) {
                             if (mEvents != null) {
                                 mEvents.onWebSocketConnectStatus("RTC WebSocket handshake error:" + errcode);
                             }
                        } else {
                            if (body != null) {
                                JSONObject streamer = body.optJSONObject("streamer_info");
                                // Only the first reported streamer version is kept.
                                if (streamer != null && mStreamerVersion.isEmpty()) {
                                    mStreamerVersion = streamer.optString("version");
                                    Logging.i(TAG, "rtcmessage handshake succeed streamer version:" + mStreamerVersion);
                                }
                            }

                            // The flag is cleared right after firing, so handshakes resent on
                            // reconnect requests do not repeat the event.
                            if (mEvents != null && mEnableHandShakeEvent) {
                                mEvents.onWebSocketHandShakeSucceed();
                                mEnableHandShakeEvent = false;
                            }
                        }
                        break;
                    default:
                        // Responses to other methods are only logged.
                        Logging.i(TAG, "rtcmessage response method:" + method + " errcode:" + head.optInt("errcode"));
                        break;
                }
            }
        } catch (JSONException e) {
            Logging.e(TAG, "string to json exception: " + e.toString());
        }
    }

    public void connect() {
        synchronized (mWSClientThreadHandlerLock) {
            // Calls made after disconnect() or without a callback are dropped here.
            if (mWSClientThreadHandler != null) {
                mWSClientThreadHandler.post(() -> runConnect());
            }
        }
    }

    /**
     * True from the first parsed offer until reset().
     */
    public boolean offerReceived() {
        return !mOfferSdp.isEmpty();
    }

    public void sendAnswer(SessionDescription sdp) {
        synchronized (mWSClientThreadHandlerLock) {
            if (mWSClientThreadHandler != null) {
                mWSClientThreadHandler.post(() -> runSendAnswer(sdp));
            }
        }
    }

    public void sendIceCandidate(final IceCandidate candidate) {
        synchronized (mWSClientThreadHandlerLock) {
            if (mWSClientThreadHandler != null) {
                mWSClientThreadHandler.post(() -> runSendIceCandidate(candidate));
            }
        }
    }

    public void sendExtMessage(final String message) {
        synchronized (mWSClientThreadHandlerLock) {
            if (mWSClientThreadHandler != null) {
                mWSClientThreadHandler.post(() -> runSendExtMessage(message));
            }
        }
    }

    public void disconnect() {
        synchronized (mWSClientThreadHandlerLock) {
            if (mWSClientThreadHandler != null) {
                // Placed at the front so the client is closed before any pending sends run; those
                // sends then find mWSClient null and return.
                mWSClientThreadHandler.postAtFrontOfQueue(() -> runDisconnect());
                Looper looper = mWSClientThreadHandler.getLooper();
                // The looper is captured before the Handler is nulled, and quitting is queued at
                // the back so all earlier tasks still run first.
                mWSClientThreadHandler.post(() -> quitLooper(looper));
                // Pending createWebSocketClient checks this under the lock and skips creating a
                // client once it is null.
                mWSClientThreadHandler = null;
            }
        }
    }

    public String getStreamrVersion() {
        return mStreamerVersion;
    }

    /**
     * Runs on the caller's thread rather than the handler thread; after a reset the next offer is
     * treated as the first one.
     */
    public void reset() {
        mOfferSdp = "";
        mEnableHandShakeEvent = false;
    }

    private void runConnect() {
        if (null == mWSClient) return;

        // Does nothing if the client has not been created yet or has already been released.
        mWSClient.connect();
    }

    private void runSendAnswer(SessionDescription sdp) {
        if (null == mWSClient) return;

        JSONObject json = new JSONObject();
        JSONObject head = new JSONObject();
        jsonPut(head, "type", "request");
        jsonPut(head, "method", "setanswer");
        jsonPut(head, "cid", mCloudId);
        jsonPut(json, "head", head);
        JSONObject body = new JSONObject();
        JSONObject p = new JSONObject();
        jsonPut(p, "type", "answer");
        // The body carries the local SDP text under media_description, with type "answer".
        jsonPut(p, "sdp", sdp.description);
        jsonPut(body, "media_description", p);
        jsonPut(json, "body", body);

        Logging.i(TAG, "rtcmessage sendAnswer " + json.toString());
        mWSClient.sendMessage(json.toString());
        if (mEvents != null) {
            // The listener receives only the inner media_description object, not the full
            // envelope.
            mEvents.onWebSocketSendMessage("answer", p);
        }
    }

    private void runSendIceCandidate(final IceCandidate candidate) {
        if (null == mWSClient) return;

        JSONObject json = new JSONObject();
        JSONObject head = new JSONObject();
        jsonPut(head, "type", "request");
        jsonPut(head, "method", "candidate");
        jsonPut(head, "cid", mCloudId);
        jsonPut(json, "head", head);

        JSONObject body = new JSONObject();

        JSONObject candidateInfo = new JSONObject();
        // Uses the same key mapping that toJavaCandidate reads: label for the m-line index, id for
        // the mid and candidate for the SDP line.
        jsonPut(candidateInfo, "label", candidate.sdpMLineIndex);
        jsonPut(candidateInfo, "id", candidate.sdpMid);
        jsonPut(candidateInfo, "candidate", candidate.sdp);
        jsonPut(body, "candidate_info", candidateInfo);
        jsonPut(json, "body", body);

        Logging.i(TAG, "rtcmessage sendIceCandidate " + json.toString());
        mWSClient.sendMessage(json.toString());
        if (mEvents != null) {
            mEvents.onWebSocketSendMessage("candidate", candidateInfo);
        }
    }

    private void runSendExtMessage(final String message) {
        if (null == mWSClient) return;

        JSONObject json = new JSONObject();
        JSONObject head = new JSONObject();
        jsonPut(head, "type", "request");
        jsonPut(head, "method", "extension");
        jsonPut(head, "cid", mCloudId);
        jsonPut(json, "head", head);

        JSONObject body = new JSONObject();
        jsonPut(body, "payload", message);
        jsonPut(json, "body", body);

        // Unlike the other senders, this one does not log the message text.
        Logging.i(TAG, "rtcmessage sendExtMessage");
        mWSClient.sendMessage(json.toString());
    }

    private void runDisconnect() {
        if (null == mWSClient) return;

        // After closing, the client is handed back to the callback for release and then dropped,
        // so later tasks return early.
        mWSClient.disconnect();

        if (null != mWSClient) {
            // mCallback is non-null here, because the Handler that ran this task exists only when
            // a callback was given.
            mCallback.onReleaseWebSocketClient(mWSClient);
        }
        mWSClient = null;
    }

    private static void quitLooper(Looper looper) {
        Logging.d(TAG, "Quitting mWSClientThread thread.");
        looper.quit();
    }

    private void sendHandShake() {
        synchronized (mWSClientThreadHandlerLock) {
            if (mWSClientThreadHandler != null) {
                mWSClientThreadHandler.post(() -> runSendHandShake());
            }
        }
    }

    private void sendHeartBeat() {
        synchronized (mWSClientThreadHandlerLock) {
            if (mWSClientThreadHandler != null) {
                mWSClientThreadHandler.post(() -> runSendHeartBeat());
            }
        }
    }

    /**
     * The handshake body holds sdk_info: the SDK version plus whatever device fields addDeviceInfo
     * adds.
     */
    private void runSendHandShake() {
        if (null == mWSClient) return;
        JSONObject json = new JSONObject();
        JSONObject head = new JSONObject();
        jsonPut(head, "type", "request");
        jsonPut(head, "method", "handshake");
        jsonPut(head, "cid", mCloudId);
        jsonPut(json, "head", head);

        JSONObject body = new JSONObject();

        JSONObject sdkInfo = new JSONObject();
        jsonPut(sdkInfo, "version", mSdkVersion);
        addDeviceInfo(sdkInfo);

        jsonPut(body, "sdk_info", sdkInfo);
        jsonPut(json, "body", body);

        Logging.i(TAG, "rtcmessage sendHandShake " + json.toString());
        mWSClient.sendMessage(json.toString());
    }

    /**
     * A heartbeat has only a head and no body.
     */
    private void runSendHeartBeat() {
        if (null == mWSClient) return;
        JSONObject json = new JSONObject();
        JSONObject head = new JSONObject();
        jsonPut(head, "type", "request");
        jsonPut(head, "method", "heartbeat");
        jsonPut(head, "cid", mCloudId);
        jsonPut(json, "head", head);

        Logging.i(TAG, "rtcmessage sendHeartBeat");
        mWSClient.sendMessage(json.toString());
    }

    private void addDeviceInfo(JSONObject info) {
        try {
            // The SDK version is also sent under lib_rtc_ver, but only when it is not empty.
            if (!TextUtils.isEmpty(mSdkVersion)) {
                jsonPut(info, "lib_rtc_ver", mSdkVersion);
            }
            if (mRtcEnv == null) {
                return;
            }
            String os = mRtcEnv.getStringValue("dev_os", null);
            if (!TextUtils.isEmpty(os)) {
                // The OS value gets an "andr" prefix, so "13" becomes "andr13"; when no value is
                // set, "andr" alone is sent.
                jsonPut(info, "dev_os", "andr" + os);
            } else {
                jsonPut(info, "dev_os", "andr");
            }

            // Model, brand, resolution, user id and device id are each added only when the
            // environment gives a non-empty value.
            String model = mRtcEnv.getStringValue("dev_model", null);
            if (!TextUtils.isEmpty(model)) {
                jsonPut(info, "dev_model", model);
            }

            String brand = mRtcEnv.getStringValue("dev_brand", null);
            if (!TextUtils.isEmpty(brand)) {
                jsonPut(info, "dev_brand", brand);
            }

            String resolution = mRtcEnv.getStringValue("dev_resolution", null);
            if (!TextUtils.isEmpty(resolution)) {
                jsonPut(info, "dev_resolution", resolution);
            }

            String uid = mRtcEnv.getStringValue("user_id", null);
            if (!TextUtils.isEmpty(uid)) {
                jsonPut(info, "uid", uid);
            }

            String did = mRtcEnv.getStringValue("dev_id", null);
            if (!TextUtils.isEmpty(did)) {
                jsonPut(info, "did", did);
            }
        } catch (Exception e) {
            // Fields added before the failure remain in the message.
            Logging.e(TAG, "addDeviceInfo failed! " + e.toString());
        }
    }

    // Put a |key|->|value| mapping in |json|.
    private static void jsonPut(JSONObject json, String key, Object value) {
        // Turns the checked JSONException into an unchecked exception, so message builders need no
        // try blocks.
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    // Converts a JSON candidate to an IceCandidate.
    private IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
        // The label must be an integer m-line index, and all three keys are required.
        return new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate"));
    }

    private void createWebSocketClient(Context context, String wsUrl) {
        synchronized (mWSClientThreadHandlerLock) {
            // Skips creation when disconnect() ran before this task did.
            if (mWSClientThreadHandler == null) {
                return;
            }
        }
        // The callback creates the client with this object as its event receiver, which is where
        // the onWebSocket callbacks come from.
        mWSClient = mCallback.onCreateWebSocketClient(context, wsUrl, WebSocketRTCClient.this);
    }

    private PeerConnection.IceServer createIceServer(String url) {
        PeerConnection.IceServer server = null;
        // The do-while(false) lets each failed check break straight to the return with a null
        // server.
        do {
            // For example "turn:B@u:p" splits into the URL "turn:B" and the credentials "u:p"; any
            // further '@' parts are ignored.
            String[] urls = url.split("@");
            if (urls.length <= 1) {
                Logging.e(TAG, "Fatal error, coturn server url is error: " + url);
                break;
            }
            String srcServerUrl = urls[0];

            String auth = urls[1].trim();
            // Only the first two ':' parts are used, so a password that contains ':' is cut short.
            String[] auths = auth.split(":");
            if (auths.length <= 1) {
                Logging.e(TAG, "Fatal error, coturn server auth is error: " + url);
                break;
            }

            String username = auths[0];
            String psw = auths[1];

            server = new PeerConnection.IceServer(srcServerUrl, username, psw);
        } while (false);
        return server;
    }
}
