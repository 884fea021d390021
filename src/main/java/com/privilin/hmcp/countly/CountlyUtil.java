/*
 * Sends analytics events one at a time to the report server, and hands any batch whose first post
 * fails to CountlyResendFailEventsManager, which is started once. recordEvent stamps each event
 * with the static identifiers and posts it through httpCountly. The OkHttp callback then either
 * keeps the batch for a resend or deletes its disk copies. Disk copies live one per event under
 * the app cache, named from the event id and time stamp, so recordToDisk and deleteDiskCacheEvent
 * can find the same file from the event alone.
 */
package com.privilin.hmcp.countly;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import analytics.EventType;
import analytics.TaggedHolder;
import http.ApiUrls;
import http.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The cloud-play analytics: each recorded event is posted to the report server
 * (EventType.reportUrl + {@link #EVENT_PATH}) as {key, count, resend, events[]}, every event
 * {eventID, timeStamp, data, uid, accessKey, channelId, resolutionID}. An event whose first post
 * fails is kept on disk (cacheDir/countly) and handed to CountlyResendFailEventsManager, which
 * posts it again. mAccessKey and mChannelId are the play keys from the authorisation
 * (HmcpManager.init sets them); the play screens require both.
 */
public final class CountlyUtil {
    public static final String EVENT_PATH = "/report/countly";
    public static final String EVENT_KEY = "HMCPAndroidEvent";

    public static String mAccessKey;
    public static String mChannelId;
    public static String mUID;
    public static String mResolutionID;

    public static HttpCountly httpCountly = new HttpCountly();

    private static boolean resendStarted;

    private CountlyUtil() {
    }

    public static void recordEvent(String eventId) {
        recordEvent(eventId, "");
    }

    public static void recordEvent(String eventId, String data) {
        Map<String, Object> event = new HashMap<>();
        event.put("eventID", eventId);
        // The time stamp is kept as a string of milliseconds. Together with eventID it names the
        // disk file, so two events with one id in the same millisecond share a file.
        event.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        event.put("data", data == null ? "" : data);
        event.put("uid", mUID);
        event.put("accessKey", mAccessKey);
        event.put("channelId", mChannelId);
        event.put("resolutionID", mResolutionID);
        // Each call posts a queue holding just its one event, with count 1 and resend false, that
        // is, as a first send.
        ConcurrentLinkedQueue<Map> events = new ConcurrentLinkedQueue<>();
        events.add(event);
        httpCountly.postEventData(EVENT_KEY, events, 1, false);
    }

    /** Errors go out as event "error" with the message as data. */
    public static void recordErrorEvent(String message) {
        recordEvent("error", message);
    }

    /** Every event may be kept for a later resend. */
    public static boolean isCacheEvent(String eventId) {
        // True for any non-empty id; only null and the empty string give false.
        return eventId != null && !eventId.isEmpty();
    }

    /** No event replaces the one before it; each is sent on its own. */
    public static boolean isOverWrittenEvent(String eventId) {
        return false;
    }

    /**
     * Writes the event as UTF-8 JSON and replaces any file of the same name. A missing cache dir
     * or a write error just leaves the event without a disk copy.
     */
    public static synchronized void recordToDisk(String eventId, String timeStamp, Map event) {
        File dir = cacheDir();
        if (dir == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName(eventId, timeStamp)))) {
            out.write(JSON.toJSONString(event).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogsAux.d("CountlyUtil", "recordToDisk failed: " + e);
        }
    }

    public static synchronized void deleteDiskCacheEvent(Map event) {
        File dir = cacheDir();
        if (event == null || dir == null) {
            return;
        }
        // The name is rebuilt from the map's eventID and timeStamp, so it matches a file from
        // recordToDisk only when that call got the same two values.
        File file = new File(dir, fileName(String.valueOf(event.get("eventID")), String.valueOf(event.get("timeStamp"))));
        if (file.exists() && !file.delete()) {
            LogsAux.d("CountlyUtil", "could not delete " + file);
        }
    }

    private static String fileName(String eventId, String timeStamp) {
        return (eventId + "@" + timeStamp).replaceAll("[^A-Za-z0-9@._-]", "_") + ".json";
    }

    private static File cacheDir() {
        Context context = AppUtils.getApp();
        if (context == null || context.getCacheDir() == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "countly");
        // Returns null when there is no app context or the folder cannot be created; callers then
        // skip the disk without error.
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    static synchronized void keepForResend(ConcurrentLinkedQueue<Map> events) {
        CountlyResendFailEventsManager manager = CountlyResendFailEventsManager.getInstance();
        manager.addEvents(events);
        // The flag, guarded by the class lock, starts the resend manager only on the first failure
        // in the process; later failures only add events.
        if (!resendStarted) {
            resendStarted = true;
            manager.startResend();
        }
    }

    public static final class HttpCountly {
        public void postEventData(String key, final ConcurrentLinkedQueue<Map> events, int count, final boolean resend) {
            // A snapshot of the queue: this same list is sent and later deleted or kept, whatever
            // happens to the queue afterwards.
            final List<Map> batch = new ArrayList<>(events);
            JSONObject body = new JSONObject();
            body.put("key", key);
            body.put("count", count);
            body.put("resend", resend);
            body.put("events", batch);
            final Request request;
            try {
                request = new Request.Builder()
                        .url(ApiUrls.resolve(EventType.reportUrl, EVENT_PATH))
                        .post(RequestBody.create(JSON.toJSONString(body), TaggedHolder.JSON_TYPE))
                        .build();
            } catch (IllegalArgumentException e) {
                // An unparsable report URL makes OkHttp's builder throw. The event is then neither
                // sent nor kept.
                LogsAux.d("CountlyUtil", "bad report url: " + EventType.reportUrl);
                return;
            }
            // enqueue runs these callbacks on an OkHttp thread; the disk and resend helpers they
            // call are synchronized.
            HttpClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failed(batch, resend);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // isSuccessful means a 2xx code. The response is closed before branching so
                    // its connection is freed whatever follows.
                    boolean ok = response.isSuccessful();
                    response.close();
                    if (!ok) {
                        failed(batch, resend);
                    } else if (resend) {
                        for (Map event : batch) {
                            deleteDiskCacheEvent(event);
                        }
                    }
                }
            });
        }

        /** A first send is kept for a resend; a failed resend is dropped with its disk copy. */
        private void failed(List<Map> batch, boolean resend) {
            if (resend) {
                for (Map event : batch) {
                    deleteDiskCacheEvent(event);
                }
                return;
            }
            // Wrapped in a new queue because the resend manager takes a ConcurrentLinkedQueue.
            keepForResend(new ConcurrentLinkedQueue<>(batch));
        }
    }
}
