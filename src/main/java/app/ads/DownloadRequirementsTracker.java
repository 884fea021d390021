package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;

import app.callback5.MultiCallbackHandler;
import app.savedstate.Task2;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.liulishuo.filedownloader.model.FileDownloadHeader;

import downloads.DownloadController;
import listeners.RequirementsListener;
import logging.DownloadLog;
import network.DefaultNetworkCallback;
import platform.PlatformUtil;
import support.DownloadProperties;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Tracks a download's requirements and opens its HTTP connection. The untyped fields are read as
 * different types depending on the method.
 */
public class DownloadRequirementsTracker {

    /**
     * openConnection reads context as the URL, listener as an If-Match value, requirements as a
     * FileDownloadHeader and downloadInfo as the range profile. registerReceivers reads them as
     * Context, RequirementsListener, Requirements and Handler.
     */
    public Object context;
    public Object listener;
    public Object requirements;
    public Object downloadInfo;
    public Object receiver;
    public Object callback;
    public int lastStatus;

    public DownloadRequirementsTracker(Context ctx, RequirementsListener lstnr, Requirements reqs) {
        // Keeps the application context, so the tracker does not hold on to an Activity.
        this.context = ctx.getApplicationContext();
        this.listener = lstnr;
        this.requirements = reqs;
        // Broadcasts registered in registerReceivers are delivered on this handler's looper.
        this.downloadInfo = PlatformUtil.createLooperHandler(null);
    }

    /**
     * Opens the connection and follows redirects. Every hop is sent with the same request headers.
     */
    public final MultiCallbackHandler openConnection() throws IOException, IllegalAccessException {
        MultiCallbackHandler urlConnection = com.liulishuo.filedownloader.download.b_2.a.m((String) context);

        // Add headers
        FileDownloadHeader header = (FileDownloadHeader) requirements;
        if (header != null) {
            HashMap headerMap = header.b;
            if (headerMap != null) {
                for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    if (values != null) {
                        for (String value : (List<String>) values) {
                            ((URLConnection) urlConnection.target).addRequestProperty(key, value);
                        }
                    }
                }
            }
        }

        // The header is only added when the value is non-empty. The server can then refuse the
        // request if the resource's ETag has changed.
        if (!TextUtils.isEmpty((String) listener)) {
            ((URLConnection) urlConnection.target).addRequestProperty("If-Match", (String) listener);
        }

        com.liulishuo.filedownloader.download.a_2 profile = (com.liulishuo.filedownloader.download.a_2) downloadInfo;
        // Range and HEAD are applied only when profile.e is false.
        if (!profile.e) {

            // HEAD is only set on HTTP connections, and only when both profile.f and the global
            // useHeadRequest flag are on.
            if (profile.f && DownloadProperties.INSTANCE.useHeadRequest) {
                URLConnection connection = (URLConnection) urlConnection.target;
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).setRequestMethod("HEAD");
                }
            }

            long startOffset = profile.b;
            long endOffset = profile.c;
            String rangeHeaderValue;
            // For example, start 100 and end -1 give "bytes=100-", while start 100 and end 199
            // give "bytes=100-199".
            if (endOffset == -1) { // Requested to download until the end of the file
                rangeHeaderValue = String.format(Locale.ENGLISH, "bytes=%d-", startOffset);
            } else { // Requested a bounded range
                rangeHeaderValue = String.format(Locale.ENGLISH, "bytes=%d-%d", startOffset, endOffset);
            }
            ((URLConnection) urlConnection.target).addRequestProperty("Range", rangeHeaderValue);
        }

        FileDownloadHeader userHeader = (FileDownloadHeader) requirements;
        // The default User-Agent is only added when the caller's headers do not already set one.
        if (userHeader == null || userHeader.b.get("User-Agent") == null) {
            ((URLConnection) urlConnection.target).addRequestProperty("User-Agent", String.format(Locale.ENGLISH, "FileDownloader/%s",
                    "1.7.4"));
        }

        // The request properties are captured before connecting, because HttpURLConnection refuses
        // to read them once connected. They are replayed on each redirect.
        receiver = ((URLConnection) urlConnection.target).getRequestProperties();
        urlConnection.connectQuietly();
        List redirectedUrlList = new ArrayList();
        // The redirect list is only filled after the loop ends without throwing.
        callback = redirectedUrlList;
        Map reqHeaderMap = (Map) receiver;

        // Handle redirects
        int redirectCount = 0;
        int code = urlConnection.getResponseCode2();
        String location = urlConnection.getHeaderField2("Location");
        List<String> redirectList = new ArrayList<>();
        // Any 3xx status in this set is followed. Other codes, including 304, end the loop.
        while (code == 301 || code == 302 || code == 303 || code == 300 || code == 307
                || code == 308) {
            // A redirect without a Location header cannot be followed, so it fails the whole
            // request.
            if (location == null) {
                throw new IllegalAccessException(String.format(Locale.ENGLISH,
                        "receive %d (redirect) but the location is null with response [%s]"
                        , code, ((URLConnection) urlConnection.target).getHeaderFields()));
            }
            // The previous hop is closed before the next one is opened.
            urlConnection.closeQuietly();
            urlConnection = com.liulishuo.filedownloader.download.b_2.a.m(location);
            // This replays the original headers, including Range and If-Match, on the new URL.
            for (Map.Entry entry : (Set<Map.Entry>) reqHeaderMap.entrySet()) {
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                if (values != null) {
                    for (String value : (List<String>) values) {
                        ((URLConnection) urlConnection.target).addRequestProperty(key, value);
                    }
                }
            }
            redirectList.add(location);
            urlConnection.connectQuietly();
            code = urlConnection.getResponseCode2();
            location = urlConnection.getHeaderField2("Location");
            // The count is checked after each hop connects. The tenth hop throws even if its
            // response is not a redirect.
            if (++redirectCount >= 10) {
                throw new IllegalAccessException(String.format(Locale.ENGLISH,
                        "redirect too many times! %s", redirectList));
            }
        }
        redirectedUrlList.addAll(redirectList);
        return urlConnection;
    }

    /**
     * Registers for changes to every required condition. Returns the currently unmet requirement
     * bits.
     */
    public final int registerReceivers() {
        Requirements reqs = (Requirements) requirements;
        Context applicationContext = (Context) context;
        // The baseline is stored first, so refreshRequirements only reports real changes.
        lastStatus = reqs.getNotMetRequirements(applicationContext);
        IntentFilter filter = new IntentFilter();
        // Network requirement
        if ((reqs.getRequirements() & 1) != 0) {
            // On API 24 and above, a default-network callback replaces the CONNECTIVITY_ACTION
            // broadcast.
            if (PlatformUtil.sdkInt >= 24) {
                ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                DefaultNetworkCallback networkCallback = new DefaultNetworkCallback(this);
                callback = networkCallback;
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            }
        }
        // Charging requirement
        if ((reqs.getRequirements() & 8) != 0) {
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        }
        // Device idle requirement
        if ((reqs.getRequirements() & 4) != 0) {
            // Device-idle broadcasts exist from API 23. Older devices fall back to screen on and
            // off.
            if (PlatformUtil.sdkInt >= 23) {
                filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
            } else {
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.SCREEN_OFF");
            }
        }
        // Storage requirement
        if ((reqs.getRequirements() & 16) != 0) {
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        }

        Task2 task = new Task2(this);
        receiver = task;
        // The receiver runs on the handler stored in downloadInfo, not on the main thread.
        applicationContext.registerReceiver(task, filter, null, (Handler) downloadInfo);
        return lastStatus;
    }

    /**
     * The listener is notified only when the set of unmet requirements has changed.
     */
    public final void refreshRequirements() {
        int newStatus = ((Requirements) requirements).getNotMetRequirements((Context) context);
        if (lastStatus != newStatus) {
            lastStatus = newStatus;

            ((DownloadController) ((RequirementsListener) listener).manager).onRequirementsChanged(this, newStatus);
        }
    }

    /**
     * Moves the range start to the byte offset cbl and reduces the remaining bytes to match.
     */
    public final void updateProgress(long cbl) {
        com.liulishuo.filedownloader.download.a_2 cl = (com.liulishuo.filedownloader.download.a_2) downloadInfo;
        long startOffset = cl.b;
        // No bytes arrived since the range start, so the profile is left as it is.
        if (cbl == startOffset) {
            DownloadLog.log(this, "no data download, no need to update");
            return;
        }
        // For example, start 1000, remaining 5000 and cbl 1800 give 800 bytes downloaded, a new
        // start of 1800 and 4200 bytes left.
        long onceDownloadedBytes = cbl - startOffset;
        long leftBytes = cl.d - onceDownloadedBytes;
        long origin = cl.a;
        long endOffset = cl.c;
        downloadInfo = new com.liulishuo.filedownloader.download.a_2(origin, cbl, endOffset, leftBytes, false);
    }

    public DownloadRequirementsTracker() {
    }
}
