// Stand-in for the vendor's websocket library (an Autobahn-style client under the SDK's package),
// carried by OkHttp's WebSocket. Events reach the handler on the main looper: onClose gets
// CLOSE_CANNOT_CONNECT when the socket never opened, CLOSE_CONNECTION_LOST when it failed after
// opening (OkHttp closes it when a ping's pong is not back by the next ping, so the ping period is
// the longer of the interval and the timeout), CLOSE_NORMAL when the server closed it.
package com.privilin.hmcp.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.websocket.exceptions.WebSocketException;
import com.privilin.hmcp.websocket.types.WebSocketOptions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketConnection {
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();
    private static final int CLOSE_STATUS_NORMAL = 1000;

    private final String tag;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private Listener listener;
    private volatile boolean connected;

    public WebSocketConnection(String tag, Context context) {
        this.tag = tag;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void connect(String uri, final WebSocketConnectionHandler handler, WebSocketOptions options)
            throws WebSocketException {
        if (webSocket != null) {
            throw new WebSocketException("already connected");
        }
        String httpUri = uri == null ? null : uri.replaceFirst("^(?i)ws:", "http:").replaceFirst("^(?i)wss:", "https:");
        if (httpUri == null || HttpUrl.parse(httpUri) == null) {
            throw new WebSocketException("invalid websocket address: " + uri);
        }
        OkHttpClient.Builder builder = BASE_CLIENT.newBuilder();
        if (options != null) {
            // The options' missed-pong count is never read in this stub, so OkHttp's single ping
            // period ends the socket on the first pong still missing when the next ping is due,
            // and the handler hears CLOSE_CONNECTION_LOST.
            int pingSeconds = Math.max(options.getAutoPingInterval(), options.getAutoPingTimeout());
            if (pingSeconds > 0) {
                builder.pingInterval(pingSeconds, TimeUnit.SECONDS);
            }
            String[] protocols = options.getTLSEnabledProtocols();
            if (protocols != null && protocols.length > 0) {
                ConnectionSpec tls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(protocols).build();
                builder.connectionSpecs(Arrays.asList(tls, ConnectionSpec.CLEARTEXT));
            }
        }
        Request request = new Request.Builder().url(httpUri).build();
        listener = new Listener(handler);
        webSocket = builder.build().newWebSocket(request, listener);
        LogUtils.d(tag, "connect " + uri);
    }

    public synchronized void sendMessage(String message) {
        if (webSocket != null && connected) {
            webSocket.send(message);
        }
    }

    /** Drops the connection without a close handshake; notify says whether the handler hears onClose. */
    public void cutOff(boolean notify) {
        WebSocket socket;
        synchronized (this) {
            socket = webSocket;
            if (listener != null && !notify) {
                listener.silent = true;
            }
            webSocket = null;
            listener = null;
            connected = false;
        }
        if (socket != null) {
            socket.cancel();
        }
    }

    private final class Listener extends WebSocketListener {
        private final WebSocketConnectionHandler handler;
        private boolean opened;
        volatile boolean silent;

        Listener(WebSocketConnectionHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            opened = true;
            connected = true;
            post(socket, new Runnable() {
                @Override
                public void run() {
                    handler.onOpen();
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final String text) {
            post(socket, new Runnable() {
                @Override
                public void run() {
                    handler.onMessage(text);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(CLOSE_STATUS_NORMAL, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, final String reason) {
            finish(socket, WebSocketConnectionHandler.CLOSE_NORMAL, reason);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            finish(socket, opened ? WebSocketConnectionHandler.CLOSE_CONNECTION_LOST
                    : WebSocketConnectionHandler.CLOSE_CANNOT_CONNECT, String.valueOf(t));
        }

        private void finish(WebSocket socket, final int code, final String reason) {
            synchronized (WebSocketConnection.this) {
                if (webSocket == socket) {
                    webSocket = null;
                    connected = false;
                }
            }
            post(socket, new Runnable() {
                @Override
                public void run() {
                    handler.onClose(code, reason);
                }
            });
        }

        private void post(WebSocket socket, Runnable event) {
            if (!silent) {
                mainHandler.post(event);
            }
        }
    }
}
