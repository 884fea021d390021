/*
 * Serves two jobs over one set of untyped fields, and each method casts those fields to the type
 * it needs. The three-argument constructor fills them for requirement watching: registerReceivers
 * records the unmet-requirement bits and subscribes to the matching system broadcasts, plus a
 * default-network callback on API 24 and above. refreshRequirements then re-reads the bits and
 * notifies the DownloadController only when they change. openConnection instead reads the fields
 * as a URL, an If-Match value, extra headers and a ConnectionProfile, so they must be assigned
 * directly after the no-argument constructor; it follows up to nine redirects and records the sent
 * headers and the redirect chain.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;

import app.savedstate.Task2;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.download.ConnectionProfile;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.model.FileDownloadHeader;

import downloads.DownloadController;
import listeners.RequirementsListener;
import network.DefaultNetworkCallback;
import platform.PlatformUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DownloadRequirementsTracker {

    /**
     * Application Context for requirement tracking, or the URL string for openConnection.
     */
    public Object context;
    /**
     * RequirementsListener in tracking mode, or the If-Match value string for openConnection.
     */
    public Object listener;
    /**
     * Requirements to watch, or the FileDownloadHeader of extra request headers.
     */
    public Object requirements;
    /**
     * Handler used for broadcast delivery, or the ConnectionProfile for openConnection.
     */
    public Object downloadInfo;
    /**
     * Filled by the methods: the registered broadcast receiver, or the request headers captured
     * before the first execute.
     */
    public Object receiver;
    /**
     * Filled by the methods: the default-network callback, or the list of followed redirect URLs.
     */
    public Object callback;
    /**
     * Unmet-requirement bitmask from the last check, compared in refreshRequirements so that
     * unchanged values send no notification.
     */
    public int lastStatus;

    public DownloadRequirementsTracker(Context ctx, RequirementsListener lstnr, Requirements reqs) {
        // Keeping the application context ties the registration to the application rather than to
        // the caller's context.
        this.context = ctx.getApplicationContext();
        this.listener = lstnr;
        this.requirements = reqs;
        // This Handler is later passed to registerReceiver, so broadcasts are delivered on its
        // looper.
        this.downloadInfo = PlatformUtil.createLooperHandler(null);
    }

    public final FileDownloadConnection openConnection() throws IOException, IllegalAccessException {
        // context must hold the URL string here; a Context would make this cast throw
        // ClassCastException.
        FileDownloadConnection urlConnection = CustomComponentHolder.getImpl().createConnection((String) context);

        // Add headers
        FileDownloadHeader header = (FileDownloadHeader) requirements;
        // A header name may carry several values; each one is added separately, and a null value
        // list is skipped.
        if (header != null) {
            Map headerMap = header.getHeaders();
            if (headerMap != null) {
                for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    if (values != null) {
                        for (String value : (List<String>) values) {
                            urlConnection.addHeader(key, value);
                        }
                    }
                }
            }
        }

        // A non-empty value is sent as If-Match, so the server serves the resource only while its
        // entity tag still matches.
        if (!TextUtils.isEmpty((String) listener)) {
            urlConnection.addHeader("If-Match", (String) listener);
        }

        ConnectionProfile profile = (ConnectionProfile) downloadInfo;
        // Unless the profile forces no range: HEAD for a trial connection (when the properties
        // ask for it) and the Range header, e.g. "bytes=100-" or "bytes=100-199".
        profile.processProfile(urlConnection);

        FileDownloadHeader userHeader = (FileDownloadHeader) requirements;
        // The default FileDownloader User-Agent is added only when the caller's headers lack one.
        if (userHeader == null || userHeader.getHeaders() == null || userHeader.getHeaders().get("User-Agent") == null) {
            urlConnection.addHeader("User-Agent", String.format(Locale.ENGLISH, "FileDownloader/%s",
                    "1.7.4"));
        }

        // Headers are captured before execute so that they can be replayed on every redirect hop.
        receiver = urlConnection.getRequestHeaderFields();
        urlConnection.execute();
        List redirectedUrlList = new ArrayList();
        // Exposed empty now and filled only at the end, so it stays empty if a redirect error is
        // thrown.
        callback = redirectedUrlList;
        Map reqHeaderMap = (Map) receiver;

        // Handle redirects
        int redirectCount = 0;
        int code = urlConnection.getResponseCode();
        String location = urlConnection.getResponseHeaderField("Location");
        List<String> redirectList = new ArrayList<>();
        // Only 300, 301, 302, 303, 307 and 308 count as redirects; any other status, errors
        // included, ends the loop and the connection is returned as is.
        while (code == 301 || code == 302 || code == 303 || code == 300 || code == 307
                || code == 308) {
            // A redirect without Location cannot be followed, so the connection is closed before
            // throwing.
            if (location == null) {
                urlConnection.ending();
                throw new IllegalAccessException(String.format(Locale.ENGLISH,
                        "receive %d (redirect) but the location is null with response [%s]"
                        , code, urlConnection.getResponseHeaderFields()));
            }
            // Each hop closes the previous connection and opens a new one to Location with the
            // captured headers; processProfile is not run again.
            urlConnection.ending();
            urlConnection = CustomComponentHolder.getImpl().createConnection(location);
            for (Map.Entry entry : (Set<Map.Entry>) reqHeaderMap.entrySet()) {
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                if (values != null) {
                    for (String value : (List<String>) values) {
                        urlConnection.addHeader(key, value);
                    }
                }
            }
            redirectList.add(location);
            urlConnection.execute();
            code = urlConnection.getResponseCode();
            location = urlConnection.getResponseHeaderField("Location");
            // The count is checked after each hop: following the tenth Location throws even if
            // that response is 200, while a chain of nine redirects completes.
            if (++redirectCount >= 10) {
                urlConnection.ending();
                throw new IllegalAccessException(String.format(Locale.ENGLISH,
                        "redirect too many times! %s", redirectList));
            }
        }
        // Reached only on success, so callback then lists every followed Location in order.
        redirectedUrlList.addAll(redirectList);
        return urlConnection;
    }

    /**
     * Needs the constructor-filled fields, and returns the unmet-requirement bits as they stood at
     * registration.
     */
    public final int registerReceivers() {
        Requirements reqs = (Requirements) requirements;
        Context applicationContext = (Context) context;
        // This snapshot is the baseline that later refreshRequirements calls compare against.
        lastStatus = reqs.getNotMetRequirements(applicationContext);
        IntentFilter filter = new IntentFilter();
        // Network requirement
        if ((reqs.getRequirements() & 1) != 0) {
            // From API 24 a default-network callback, stored in callback, replaces the
            // CONNECTIVITY_ACTION broadcast.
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
            // Before API 23 there is no idle-mode broadcast, so screen on and off changes are
            // watched instead.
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
        // The receiver is registered even when the filter has no actions, for example when only
        // the network bit is set on API 24 and above.
        applicationContext.registerReceiver(task, filter, null, (Handler) downloadInfo);
        return lastStatus;
    }

    /**
     * Example: going from 1 (network unmet) to 0 calls onRequirementsChanged(this, 0); a repeated
     * 0 does nothing.
     */
    public final void refreshRequirements() {
        int newStatus = ((Requirements) requirements).getNotMetRequirements((Context) context);
        if (lastStatus != newStatus) {
            lastStatus = newStatus;

            ((DownloadController) ((RequirementsListener) listener).manager).onRequirementsChanged(this, newStatus);
        }
    }

    /**
     * Leaves every field null or 0; openConnection needs its fields assigned directly before it is
     * called.
     */
    public DownloadRequirementsTracker() {
    }
}
