/*
 * Serves as the WebRTC signalling client on top of WebSocketConnection. connect builds the
 * connection with auto-ping settings, sendMessage forwards text only while the connection is up,
 * and the connection's callbacks are re-posted onto a dedicated HandlerThread before reaching the
 * IWebSocketConnectionEvent listener. A close with code 2 schedules mReConnectRunable, which tears
 * down and reconnects, until mReConnectNum reaches mOptions.mReConnectCount. Other close codes are
 * reported as disconnections. Access to the connection field is synchronized on the instance.
 */
package com.privilin.hmcp.rtc.widgets.beans;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.davemorrissey.labs.subscaleview.a_2;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.websocket.WebSocketConnection;
import com.privilin.hmcp.websocket.WebSocketConnectionHandler;
import com.privilin.hmcp.websocket.exceptions.WebSocketException;
import com.privilin.hmcp.websocket.types.WebSocketOptions;

import org.webrtc.privilin.WebSocketSignalClient;

public class RtcWebSocketClient implements WebSocketSignalClient {

    private static final String TAG = "RtcWebSocketClient";
    private String mHostUri;
    private WebSocketConnection webSocketConnection;
    private boolean mIsDisconnected = false;
    private final RtcWebSocketConnectOptions mOptions;
    private Context mContext;

    private int mReConnectNum;
    private WebSocketSignalClient.IWebSocketConnectionEvent mEvents;
    private static final int PING_INTERVAL = 2;
    private static final int PING_TIME_OUT_COUNT_MAX = 5;

    /**
     * Of these settings, this class reads only mReConnectCount and mReConnectDelay, the latter as
     * a postDelayed delay in milliseconds.
     */
    public static class RtcWebSocketConnectOptions {
        public int mReConnectCount = 2;
        public int mReConnectDelay = 1500;
        public int mReHandShakeCount = 2;
        public int mReHandShakeDelay = 1000;
        public int mHeartBeatDelay = 1500;
    }

    private final Handler mHandler;
    /**
     * Disconnecting first also cancels any other pending run of this runnable and reports code 0
     * to the listener. The count is raised only after the new connect call returns.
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

    public RtcWebSocketClient(Context context, String hostUri, RtcWebSocketConnectOptions options, WebSocketSignalClient.IWebSocketConnectionEvent
            events) {
        mContext = context;
        // The appended text starts with '&', so hostUri is expected to already carry a query part.
        mHostUri = hostUri + "&proto=6&act=1";
        mOptions = options;
        mReConnectNum = 0;
        mEvents = events;
        LogUtils.d(TAG, "rtcmessage create mHostUri:" + mHostUri);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive. All listener callbacks run on this looper.
        HandlerThread serverThread = new HandlerThread(TAG);
        serverThread.start();
        mHandler = new Handler(serverThread.getLooper());

    }

    /**
     * Nulling the field makes the next connect create a fresh WebSocketConnection instead of
     * reusing the cut-off one.
     */
    private void innerDisconnect() {
        LogUtils.d(TAG, "rtcmessage innerDisconnect");
        mHandler.removeCallbacks(mReConnectRunable);
        mIsDisconnected = true;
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

    @Override
    public synchronized void connect() {
        // An empty host makes the call a silent no-op, and no status event is sent.
        if (TextUtils.isEmpty(mHostUri)) {
            return;
        }

        if (webSocketConnection == null) {
            webSocketConnection = new WebSocketConnection("rtcmessage", mContext);
        }

        // An already open connection is not reopened; the listener just gets onWebSocketConnected
        // again on the handler thread.
        if (webSocketConnection.isConnected()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mEvents != null) {
                        mEvents.onWebSocketConnected();
                    }
                }
            });
            mIsDisconnected = false;

            return;
        }

        WebSocketOptions options = new WebSocketOptions();
        // Auto-ping uses interval 2, timeout 2 and at most PING_TIME_OUT_COUNT_MAX (5) timeouts;
        // the units are those WebSocketOptions defines.
        options.setAutoPingInterval(PING_INTERVAL);
        options.setAutoPingTimeout(2);
        options.setAutoPingTimeoutCountMax(PING_TIME_OUT_COUNT_MAX);

        setTLSEnabledProtocols(options);
        // A WebSocketException is only logged; the caller sees no error, and the connecting status
        // below is still sent.
        try {
            webSocketConnection.connect(mHostUri, webSocketHandler, options);
        } catch (WebSocketException e) {
            LogUtils.d(TAG, " rtcmessage connect error = " + e.getMessage());
            e.printStackTrace();
        }

        mIsDisconnected = false;

        a_2.y(new StringBuilder("rtcmessage connect to "), mHostUri, TAG);
        mEvents.onWebSocketConnectStatus("RTC Signal WebSocket connecting");

    }

    private void setTLSEnabledProtocols(WebSocketOptions options) {
    }

    @Override
    public void disconnect() {

        a_2.y(new StringBuilder("rtcmessage disconnect "), mHostUri, TAG);
        innerDisconnect();
    }

    /**
     * Adds only a log line before calling the synchronized connect.
     */
    public void innerConnect() {
        LogUtils.d(TAG, "rtcmessage innerConnect");

        connect();
    }

    @Override
    public void sendMessage(final String message) {

        synchronized (this) {
            // Messages are dropped without notice while there is no open connection.
            if (webSocketConnection == null || !webSocketConnection.isConnected()) {
                return;
            }
            LogUtils.d(TAG, "rtcmessage sendMessage " + message);
            webSocketConnection.sendMessage(message);
        }

    }

    /**
     * 利用WebSockets 收到消息
     **/
    private WebSocketConnectionHandler webSocketHandler = new WebSocketConnectionHandler() {
        @Override
        public void onMessage(final String payload) {
            a_2.D("rtcmessage onMessage ", payload, TAG);
            // Delivery is moved onto the handler thread, so the listener never runs on the
            // socket's callback thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (mEvents != null) {
                        mEvents.onWebSocketRecvMessage(payload);
                    }
                }
            });

        }


        @Override
        public void onOpen() {

            // A successful open after reconnect attempts cancels any queued retry and resets the
            // counter, so the next failure gets a full set of retries.
            if (mReConnectNum > 0) {
                mHandler.removeCallbacks(mReConnectRunable);
                mReConnectNum = 0;
            }
            LogUtils.i(TAG, "onOpen:" + mReConnectNum);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mEvents != null) {
                        mEvents.onWebSocketConnected();
                    }
                }
            });
        }

        @Override
        public void onClose(int code, String reason) {
            // Only code 2 leads to a retry. With the defaults (count 2, delay 1500 ms): the first
            // close at count 0 schedules a retry, and the run raises the count to 1. A second
            // close schedules another retry, which raises it to 2. A third close finds 2 >= 2,
            // reports the connect error and resets the count to 0, so there are two retries in
            // total.
            if (code == 2) {
                if (mReConnectNum >= mOptions.mReConnectCount) {
                    mHandler.removeCallbacks(mReConnectRunable);
                    if (mEvents != null) {
                        mEvents.onWebSocketConnectStatus("RTC Signal WebSocket connect error");
                    }
                    mReConnectNum = 0;
                    return;
                }

                mHandler.postDelayed(mReConnectRunable, mOptions.mReConnectDelay);
            } else {
                if (mEvents != null) {
                    mEvents.onWebSocketDisconnected(code);
                }
            }
        }
    };
}
