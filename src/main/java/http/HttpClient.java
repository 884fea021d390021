/*
 * Gives the host app one shared HTTP client for form posts to its API, answering on the main
 * thread. getInstance and getClient lazily create the single HttpClient and its OkHttpClient. post
 * builds the form and the headers (addHeaders) and queues the call on OkHttp. The reply is read
 * into a BaseResp by parse, whose result goes through convert. Every outcome goes to the callback
 * through mainHandler: onComplete for a parsed envelope, onError via deliverError for a bad URL, a
 * network failure, a non-2xx status or an unreadable reply.
 */
package http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.bean.UserBean;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.io.IOException;

import app.session.UserSession;
import client.ClientFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The host app's HTTP client. post() sends its key/value pairs as a form to the URL (a path is
 * resolved against ApiUrls.API_URL), with the signed-in user's token and the device fields as
 * headers, reads the {code, msg, result} envelope into a BaseResp whose result is converted to
 * the asked class, and calls the callback on the main thread.
 */
public final class HttpClient {
    private static final String TAG = "HttpClient";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile HttpClient instance;

    /** Set by JysApp.onCreate from ClientFactory; built on first use when still unset. */
    public OkHttpClient client;

    /**
     * OkHttp runs its callbacks on its own threads, so every result is posted through this
     * main-looper handler before a callback sees it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    // The lock on this stops two first callers from each building a client; a
                    // client set earlier by the app is kept.
                    client = ClientFactory.create(JysApp.instance);
                }
            }
        }
        return client;
    }

    /** The same request without parameters, as the SDK screens name it. */
    public <T> void request(String url, Class<T> resultType, ResponseCallback<T> callback) {
        post(url, resultType, callback);
    }

    /**
     * keyValuePairs alternate key and value; a pair whose value is null is left out, and a key
     * without a value is ignored.
     */
    public <T> void post(String url, final Class<T> resultType, final ResponseCallback<T> callback,
                         String... keyValuePairs) {
        FormBody.Builder form = new FormBody.Builder();
        if (keyValuePairs != null) {
            // The i + 1 bound drops a trailing key; for ["a", "1", "b"] only a=1 is sent.
            for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
                if (keyValuePairs[i] != null && keyValuePairs[i + 1] != null) {
                    form.add(keyValuePairs[i], keyValuePairs[i + 1]);
                }
            }
        }
        final String fullUrl = ApiUrls.resolve(ApiUrls.API_URL, url);
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(fullUrl).post(form.build());
            addHeaders(builder);
            request = builder.build();
        } catch (IllegalArgumentException e) {
            // A malformed URL makes the request builder throw, so the error is reported without
            // any network call.
            deliverError(callback, BaseResp.CODE_OTHER_ERROR, "bad url: " + fullUrl);
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogsAux.d(TAG, "post " + fullUrl + " failed: " + e);
                deliverError(callback, BaseResp.CODE_NETWORK_ERROR, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                // try-with-resources closes the body on every path, including the non-success
                // return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        deliverError(callback, BaseResp.CODE_OTHER_ERROR, "HTTP " + response.code());
                        return;
                    }
                    // A missing body becomes empty text, which goes on to parse.
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliverError(callback, BaseResp.CODE_NETWORK_ERROR, e.getMessage());
                    return;
                }
                final BaseResp<T> resp;
                try {
                    // Both JSON syntax errors and the "no envelope" exception from parse end up
                    // here as "invalid response".
                    resp = parse(text, resultType);
                } catch (RuntimeException e) {
                    LogsAux.d(TAG, "post " + fullUrl + " bad reply: " + e);
                    deliverError(callback, BaseResp.CODE_OTHER_ERROR, "invalid response");
                    return;
                }
                // With a null callback the request is still sent and its result is dropped.
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(resp);
                        }
                    });
                }
            }
        });
    }

    /** Reads the envelope; the result is converted to resultType (String keeps JSON as text). */
    static <T> BaseResp<T> parse(String text, Class<T> resultType) {
        JSONObject envelope = JSON.parseObject(text);
        // The code key must be present, so a reply without it counts as invalid rather than as
        // code 0.
        if (envelope == null || !envelope.containsKey("code")) {
            throw new IllegalStateException("no envelope");
        }
        BaseResp<T> resp = new BaseResp<>();
        resp.setCode(envelope.getIntValue("code"));
        resp.setMsg(envelope.getString("msg"));
        resp.setResult(convert(envelope.get("result"), resultType));
        return resp;
    }

    @SuppressWarnings("unchecked")
    public static <T> T convert(Object value, Class<T> type) {
        if (value == null || type == null) {
            return null;
        }
        if (type == String.class) {
            // A result that is not a string is written back as JSON text, so an object {"a":1}
            // reaches the caller as that text.
            return (T) (value instanceof String ? value : JSON.toJSONString(value));
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        // A string holding JSON is parsed into the type; an empty string gives null.
        if (value instanceof String) {
            String text = (String) value;
            return TextUtils.isEmpty(text) ? null : JSON.parseObject(text, type);
        }
        // Other values, such as a parsed JSON object, are written to text and read back as the
        // asked type.
        return JSON.parseObject(JSON.toJSONString(value), type);
    }

    private static void addHeaders(Request.Builder builder) {
        UserBean user = UserSession.instance.getUserBean();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            builder.header("token", user.getToken());
        }
        String deviceId = DeviceUtil.getAndroidId();
        if (!TextUtils.isEmpty(deviceId)) {
            builder.header("deviceId", deviceId);
        }
        String version = DeviceUtil.getVersionName();
        if (!TextUtils.isEmpty(version)) {
            builder.header("version", version);
        }
        // The token header is sent only for a signed-in user with a token, and the device headers
        // only when known; clientType is always sent.
        builder.header("clientType", "2");
    }

    private void deliverError(final ResponseCallback<?> callback, int code, String msg) {
        if (callback == null) {
            return;
        }
        // Error replies carry only a code and a message; their result stays unset.
        final BaseResp<Object> resp = new BaseResp<>().setCode(code).setMsg(msg);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(resp);
            }
        });
    }
}
