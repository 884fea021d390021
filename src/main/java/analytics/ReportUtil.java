package analytics;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.entity.SignData;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.data.UserCache;
import http.ApiUrls;
import http.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's event reports. Each report is posted as JSON to the report server
 * (EventType.reportUrl): events to {@link #EVENT_PATH} as
 * {eventId, extra, time, common}, list exposures to {@link #EXPOSURE_PATH} as
 * {keys, time, common}. Sending is fire and forget; a failure is only logged.
 */
public final class ReportUtil {
    public static final String EVENT_PATH = "/report/event";
    public static final String EXPOSURE_PATH = "/report/exposure";

    /**
     * The user and device fields sent with every report ("account=..&deviceId=..&version=..
     * &model=.."); built when empty, so setting it to "" (a change of user) rebuilds it.
     */
    public static String commonParams = "";

    private ReportUtil() {
    }

    public static void reportEvent(int eventId) {
        send(eventId, null);
    }

    public static void reportEventCode(int eventId) {
        send(eventId, null);
    }

    public static void reportCode(int eventId) {
        send(eventId, null);
    }

    public static void report(int eventId) {
        send(eventId, null);
    }

    public static void report(int eventId, String extra) {
        send(eventId, extra);
    }

    public static void reportWithExtra(int eventId, String extra) {
        send(eventId, extra);
    }

    public static void sendEvent(int eventId, String extra) {
        send(eventId, extra);
    }

    public static void reportEventMessage(int eventId, Object message) {
        send(eventId, message == null ? null : String.valueOf(message));
    }

    /** The extras are joined with '#', e.g. (4013, "a", "b") sends "a#b". */
    public static void reportEventWithExtras(int eventId, String... extras) {
        send(eventId, extras == null || extras.length == 0 ? null : TextUtils.join("#", extras));
    }

    /** A crash-monitor event: the same report, marked as such in its extra. */
    public static void crashMonitoredEvent(int eventId) {
        send(eventId, "crash");
    }

    /** Exposure of list items, each key "gameId#listType#tag". */
    public static void report(List<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("keys", new ArrayList<>(keys));
        body.put("time", System.currentTimeMillis());
        body.put("common", getCommonParams());
        post(EXPOSURE_PATH, body);
    }

    /**
     * The report tag of a list type (ranking or game list): the list type itself, which is how
     * the reports name the list a game was shown or tapped in.
     */
    public static int mapCodeToEvent(int listType) {
        return listType;
    }

    public static int typeTag(int listType) {
        return mapCodeToEvent(listType);
    }

    public static int listTypeTag(int listType) {
        return mapCodeToEvent(listType);
    }

    static void send(int eventId, String extra) {
        JSONObject body = new JSONObject();
        body.put("eventId", eventId);
        if (extra != null) {
            body.put("extra", extra);
        }
        body.put("time", System.currentTimeMillis());
        body.put("common", getCommonParams());
        post(EVENT_PATH, body);
    }

    static String getCommonParams() {
        if (TextUtils.isEmpty(commonParams)) {
            UserBean user = UserCache.instance.getUserBean();
            SignData device = SignData.getSignData();
            commonParams = "account=" + (user == null || user.getAccount() == null ? "" : user.getAccount())
                    + "&deviceId=" + nz(device.getDeviceId())
                    + "&version=" + nz(device.getVersion())
                    + "&model=" + nz(device.getModel());
        }
        return commonParams;
    }

    /** Posts a report body to a path of the report server (also used by the SDK's Countly). */
    public static void post(String path, JSONObject body) {
        final Request request;
        try {
            request = new Request.Builder()
                    .url(ApiUrls.resolve(EventType.reportUrl, path))
                    .post(RequestBody.create(JSON.toJSONString(body), TaggedHolder.JSON_TYPE))
                    .build();
        } catch (IllegalArgumentException e) {
            LogsAux.d("ReportUtil", "bad report url: " + EventType.reportUrl);
            return;
        }
        HttpClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogsAux.d("ReportUtil", "report " + request.url() + " failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    private static String nz(String value) {
        return value == null ? "" : value;
    }
}
