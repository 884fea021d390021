// Stand-in for the vendor's cloud-game client core (HmcpManager, the SDK facade). It keeps the
// service settings and the session state that HmcpVideoView plays out locally; it opens no
// connection to a cloud-game service, except for testSpeed, which times a request to the set URL,
// and endSession, which tells the app's backend that a client stopped its session.
package com.privilin.hmcp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.listeners.OnInitCallBackListener;
import com.privilin.hmcp.listeners.OnSpeedTestCallBackListener;
import com.privilin.hmcp.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class HmcpManager {
    private static final String TAG = "HmcpManager";

    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";
    public static final String BUNDLE_HMCP_SAAS_AUTH_URL = "hmcpSaasAuthUrl";
    public static final String BUNDLE_ACCESS_URL = "hmcpAccessUrl";
    public static final String BUNDLE_COUNTLY_URL = "hmcpCountlyUrl";
    public static final String LANGUAGE_CONFIG = "language_config";

    public static final int VIDEO_VIEW_TYPE_SURFACE = 1;
    public static final int VIDEO_VIEW_TYPE_TEXTURE = 2;
    private static final String SDK_VERSION = "1.0.0-standin";
    /** Users ahead in the service's queue before a session of priority 0 gets an instance. */
    private static final int DEFAULT_QUEUE_LENGTH = 2;

    private static final HmcpManager INSTANCE = new HmcpManager();

    /** Device models that must render on a surface that closes its stream; none here. */
    public final List<String> surfaceTypeList = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger sessionCounter = new AtomicInteger();
    private final List<ResolutionInfo> resolutions;
    private Context appContext;
    private String saasAuthUrl;
    private String accessUrl;
    private String countlyUrl;
    private String accessKeyId;
    private String channelId;
    private String language;
    private boolean initialized;
    private int queueLength = DEFAULT_QUEUE_LENGTH;
    private String cloudId;

    private HmcpManager() {
        List<ResolutionInfo> list = new ArrayList<>();
        // Highest first, as the service lists them; 720P is the default choice.
        list.add(new ResolutionInfo("4", "1080P", "8000000", "8000", "60", "0"));
        list.add(new ResolutionInfo("3", "720P", "4000000", "4000", "60", "1"));
        list.add(new ResolutionInfo("2", "540P", "2000000", "2000", "30", "0"));
        list.add(new ResolutionInfo("1", "360P", "1000000", "1000", "30", "0"));
        resolutions = Collections.unmodifiableList(list);
    }

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the SaaS auth, access and countly URLs from the bundle. An empty or missing access or
     * countly URL keeps the default; a SaaS URL must be http(s) with a host.
     */
    public synchronized boolean setServiceUrl(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        String saas = bundle.getString(BUNDLE_HMCP_SAAS_AUTH_URL);
        if (!TextUtils.isEmpty(saas)) {
            if (!isHttpUrl(saas)) {
                LogUtils.e(TAG, "setServiceUrl: not an http(s) URL: " + saas);
                return false;
            }
            saasAuthUrl = saas;
        }
        String access = bundle.getString(BUNDLE_ACCESS_URL);
        if (!TextUtils.isEmpty(access)) {
            if (!isHttpUrl(access) && !access.startsWith("ws")) {
                return false;
            }
            accessUrl = access;
        }
        String countly = bundle.getString(BUNDLE_COUNTLY_URL);
        if (!TextUtils.isEmpty(countly)) {
            if (!isHttpUrl(countly)) {
                return false;
            }
            countlyUrl = countly;
        }
        return saasAuthUrl != null;
    }

    /**
     * Checks the access key, channel and service URL, keeps them, and answers on the main looper:
     * success() when all are there, fail(reason) otherwise.
     */
    public void init(Bundle bundle, Context context, final OnInitCallBackListener listener) {
        final String error;
        synchronized (this) {
            if (bundle == null || context == null) {
                error = "bundle or context is null";
            } else {
                String key = bundle.getString(ACCESS_KEY_ID);
                String channel = bundle.getString(CHANNEL_ID);
                String saas = bundle.getString(BUNDLE_HMCP_SAAS_AUTH_URL);
                if (!TextUtils.isEmpty(saas) && isHttpUrl(saas)) {
                    saasAuthUrl = saas;
                }
                if (TextUtils.isEmpty(key)) {
                    error = "accessKeyId is empty";
                } else if (TextUtils.isEmpty(channel)) {
                    error = "channelId is empty";
                } else if (saasAuthUrl == null) {
                    error = "service url is not set";
                } else {
                    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    accessKeyId = key;
                    channelId = channel;
                    language = bundle.getString(LANGUAGE_CONFIG, "en_US");
                    initialized = true;
                    // The play keys of the authorisation, which the cloud-play analytics and the play screens read.
                    CountlyUtil.mAccessKey = key;
                    CountlyUtil.mChannelId = channel;
                    error = null;
                }
            }
        }
        if (error != null) {
            LogUtils.e(TAG, "init failed: " + error);
        }
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.success();
                } else {
                    listener.fail(error);
                }
            }
        });
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /** Cloud id of the current session, or null when no session runs. */
    public synchronized String getCloudId() {
        return cloudId;
    }

    public List<ResolutionInfo> getResolutionDatas() {
        return new ArrayList<>(resolutions);
    }

    public int getVideoViewType() {
        return VIDEO_VIEW_TYPE_TEXTURE;
    }

    public String getSDKVersion() {
        return SDK_VERSION;
    }

    public boolean isRtcStream() {
        return true;
    }

    public synchronized String getServiceUrl() {
        return saasAuthUrl;
    }

    public synchronized String getAccessKeyId() {
        return accessKeyId;
    }

    public synchronized String getChannelId() {
        return channelId;
    }

    public synchronized String getLanguage() {
        return language;
    }

    /** Sets how many users wait ahead of a new priority-0 session (a test's or a setting's call). */
    public synchronized void setQueueLength(int length) {
        queueLength = Math.max(0, length);
    }

    /** Users ahead of a new session: the queue length, less one place per priority level. */
    public synchronized int queuePositionFor(int priority) {
        return Math.max(0, queueLength - Math.max(0, priority));
    }

    /** Opens a session and gives it a new cloud id. */
    public synchronized String openSession() {
        String prefix = accessKeyId == null ? "cid" : accessKeyId;
        cloudId = prefix + "-" + System.currentTimeMillis() + "-" + sessionCounter.incrementAndGet();
        return cloudId;
    }

    /** Closes the session with the given cloud id, if it is the current one. */
    public synchronized void closeSession(String cid) {
        if (cid != null && cid.equals(cloudId)) {
            cloudId = null;
        }
    }

    /**
     * Times one GET of the service URL (at most {@code seconds} s) on a worker thread and reports
     * the delay to the first byte and the download speed on the main looper. Without a service URL,
     * or when the host does not answer, the result is a failure.
     */
    public void testSpeed(boolean detailed, final int seconds, String speedUrl, String extra1, String extra2,
                          String bid, final OnSpeedTestCallBackListener listener) {
        final String target = !TextUtils.isEmpty(speedUrl) && isHttpUrl(speedUrl) ? speedUrl : getServiceUrl();
        LogUtils.i(TAG, "testSpeed: " + target + ", bid=" + bid);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                int speed = 0;
                int delay = 0;
                if (target != null) {
                    long limitMs = Math.max(1, seconds) * 1000L;
                    HttpURLConnection connection = null;
                    try {
                        long start = System.nanoTime();
                        connection = (HttpURLConnection) new URL(target).openConnection();
                        connection.setConnectTimeout((int) Math.min(limitMs, 5000L));
                        connection.setReadTimeout((int) Math.min(limitMs, 5000L));
                        InputStream in = connection.getResponseCode() >= 400
                                ? connection.getErrorStream() : connection.getInputStream();
                        long firstByte = System.nanoTime();
                        delay = (int) ((firstByte - start) / 1000000L);
                        long bytes = 0;
                        if (in != null) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                bytes += n;
                                if ((System.nanoTime() - start) / 1000000L > limitMs) {
                                    break;
                                }
                            }
                            in.close();
                        }
                        long elapsedMs = Math.max(1L, (System.nanoTime() - firstByte) / 1000000L);
                        speed = (int) (bytes * 8L / elapsedMs);
                        success = true;
                    } catch (IOException | RuntimeException e) {
                        LogUtils.e(TAG, "testSpeed failed: " + e);
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                final boolean ok = success;
                final int kbps = speed;
                final int ms = delay;
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSpeedTestResult(ok, kbps, ms);
                        }
                    });
                }
            }
        }, "hmcp-speed-test");
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * A client stopped its session: as the cloud-game service does, the app's backend is told so
     * (its time-up route, with the user's token and the session's client token), on a worker
     * thread. The backend is the server of the setting onetap.server where it is set (the app's
     * client.ClientFactory reads the same), else the service URL's host.
     */
    public void endSession(final String userToken, final String clientToken) {
        final String base = System.getProperty("onetap.server", getServiceUrl());
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(clientToken)) {
            return;
        }
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(new URL(base), "/sdk/game/play/time-up").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("token", userToken == null ? "" : userToken);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.getOutputStream().write(("clientToken=" + Uri.encode(clientToken)).getBytes("UTF-8"));
                    LogUtils.i(TAG, "session end reported: HTTP " + connection.getResponseCode());
                } catch (IOException e) {
                    LogUtils.e(TAG, "session end not reported: " + e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "hmcp-session-end");
        worker.setDaemon(true);
        worker.start();
    }

    /** The application context given to init, or null before init. */
    public synchronized Context getAppContext() {
        return appContext;
    }

    private static boolean isHttpUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && !TextUtils.isEmpty(uri.getHost());
    }
}
