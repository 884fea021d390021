/*
 * Sends POST calls to the SDK API in three body styles: JSON, form, or a signed Base64 envelope.
 * Every style meets in send, which builds the request with the user and device headers and hands
 * it to enqueue. enqueue re-sends the same request on network failure until its tries run out.
 * Each reply is checked by HTTP status, then by the envelope code in handleReply. All three
 * outcomes reach the ApiCallback through mainHandler, so callers see them on the UI thread, never
 * on OkHttp's worker threads.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.entity.SignData;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.UserCache;
import http.ApiUrls;
import http.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The SDK API transport. A path (an EventType constant) is resolved against EventType.apiUrl; a
 * full URL is used as it is. postJson sends the parameters as a JSON object, request as a form;
 * both carry the SDK user's token and the device fields (SignData) as headers and go through
 * HttpClient's OkHttp client. The reply envelope is {code, msg, result}: code {@link #SUCCESS}
 * hands the result to ApiCallback.onSuccess as text, any other code goes to onFailure.
 * The last int of postJson/request is the number of extra tries after a network failure.
 */
public final class TaggedHolder {
    public static final int SUCCESS = 10000;
    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final String TAG = "TaggedHolder";
    /**
     * volatile makes the double-checked lookup in getInstance see a fully built instance from any
     * thread.
     */
    private static volatile TaggedHolder instance;

    /**
     * Bound to the main looper, so every callback posted below runs on the UI thread whichever
     * OkHttp thread finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaggedHolder() {
    }

    public static TaggedHolder getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (TaggedHolder.class) {
                if (instance == null) {
                    instance = new TaggedHolder();
                }
            }
        }
        return instance;
    }

    public void postJson(String url, Map<String, ?> params, ApiCallback callback, int retries) {
        // A null map becomes an empty JSON object, so a body is always sent.
        String json = params == null ? "{}" : JSON.toJSONString(params);
        send(url, RequestBody.create(json, JSON_TYPE), callback, retries);
    }

    public void request(String url, Map<String, ?> params, ApiCallback callback, int retries) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Entries with a null key or value are dropped rather than sent as "null"; other
                // values go through String.valueOf, so an Integer 5 becomes "5".
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        send(url, form.build(), callback, retries);
    }

    /**
     * Joint-game calls: the parameters travel Base64-encoded in the SignData envelope, which is
     * signed (see {@link #sign}) and posted as JSON.
     */
    public void postSignedJson(String url, Map<String, String> params, ApiCallback callback) {
        SignData signData = SignData.getSignData();
        // The timestamp and encoded payload must be set before sign is called, because the
        // signature covers both; signing first would hash stale values.
        signData.updateTime();
        String payload = params == null ? "{}" : JSON.toJSONString(params);
        signData.setEncoded(Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        signData.setSignature(sign(signData));
        // Retries are fixed at 0, so a failed signed call is reported at once and never re-sent.
        send(url, RequestBody.create(JSON.toJSONString(signData), JSON_TYPE), callback, 0);
    }

    /**
     * SHA-256 (hex) of the envelope's fields in name order, "name=value" joined by '&', the
     * signature itself left out.
     */
    public static String sign(SignData data) {
        // Fields are joined in name order, with null strings written as empty, e.g.
        // "model=&nonce=..."; any change to order, names or separators changes the hash.
        String text = "appid=" + nz(data.getAppid())
                + "&clientType=" + nz(data.getClientType())
                + "&deviceId=" + nz(data.getDeviceId())
                + "&encoded=" + nz(data.getEncoded())
                + "&model=" + nz(data.getModel())
                + "&nonce=" + nz(data.getNonce())
                + "&pkgName=" + nz(data.getPkgName())
                + "&system=" + nz(data.getSystem())
                + "&timestamp=" + data.getTimestamp()
                + "&token=" + nz(data.getToken())
                + "&version=" + nz(data.getVersion());
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, high half first; masking with 0xf
                // undoes sign extension, so byte -1 gives "ff" and 10 gives "0a".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a standard algorithm on every Java platform, so this path is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    private void send(String url, RequestBody body, final ApiCallback callback, final int retries) {
        final String fullUrl = ApiUrls.resolve(EventType.apiUrl, url);
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(fullUrl).post(body);
            addHeaders(builder);
            request = builder.build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, e);
            return;
        }
        // A negative retry count is treated as zero.
        enqueue(request, callback, Math.max(0, retries));
    }

    private void enqueue(final Request request, final ApiCallback callback, final int triesLeft) {
        HttpClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only IOExceptions are retried, with the same Request; retries 2 allows up to
                // three attempts. HTTP errors and bad envelopes are never retried.
                if (triesLeft > 0) {
                    enqueue(request, callback, triesLeft - 1);
                    return;
                }
                LogsAux.d(TAG, request.url() + " failed: " + e);
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                // try-with-resources closes the body on every path, including the early return for
                // a non-2xx status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // The HTTP status goes through onFailure as the code, with a message like
                        // "HTTP 404", the same channel as envelope errors.
                        deliverFailure(callback, response.code(), "HTTP " + response.code());
                        return;
                    }
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliverError(callback, e);
                    return;
                }
                // Parsing runs after the body is read and closed.
                handleReply(request, text, callback);
            }
        });
    }

    private void handleReply(Request request, String text, ApiCallback callback) {
        JSONObject envelope;
        try {
            envelope = JSON.parseObject(text);
        } catch (RuntimeException e) {
            deliverError(callback, new IOException("invalid reply from " + request.url(), e));
            return;
        }
        // A reply without a "code" field counts as a broken envelope.
        if (envelope == null || !envelope.containsKey("code")) {
            deliverError(callback, new IOException("no envelope from " + request.url()));
            return;
        }
        int code = envelope.getIntValue("code");
        if (code != SUCCESS) {
            deliverFailure(callback, code, envelope.getString("msg"));
            return;
        }
        Object result = envelope.get("result");
        // A string result is passed as is, any other value is written back as JSON text, and a
        // missing one becomes "". For example, {"code":10000,"result":{"id":1}} calls onSuccess
        // with "{\"id\":1}" and 10000.
        String data = result == null ? "" : result instanceof String ? (String) result : JSON.toJSONString(result);
        deliverSuccess(callback, data, code);
    }

    private static void addHeaders(Request.Builder builder) {
        UserBean user = UserCache.instance.getUserBean();
        // The token header is sent only when a user is cached with a non-empty token.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            builder.header("token", user.getToken());
        }
        String appId = HomeCache.instance.cachedValue;
        // The cached app id wins; the "cuckoo_sdk" preferences are read only when it is empty, and
        // the header is left out when both are empty.
        if (TextUtils.isEmpty(appId)) {
            appId = NamedPrefs.getInstance("cuckoo_sdk").prefs.getString("app_id", "");
        }
        if (!TextUtils.isEmpty(appId)) {
            builder.header("appId", appId);
        }
        SignData device = SignData.getSignData();
        header(builder, "deviceId", device.getDeviceId());
        header(builder, "version", device.getVersion());
        header(builder, "model", device.getModel());
        header(builder, "pkgName", device.getPkgName());
        header(builder, "clientType", device.getClientType());
        header(builder, "system", device.getSystem());
    }

    private static void header(Request.Builder builder, String name, String value) {
        // Null or empty values are skipped, so no blank device header is sent; builder.header
        // replaces any earlier value of the same name.
        if (!TextUtils.isEmpty(value)) {
            builder.header(name, value);
        }
    }

    private static String nz(String value) {
        return value == null ? "" : value;
    }

    private void deliverSuccess(final ApiCallback callback, final String data, final int code) {
        // A null callback means fire-and-forget: the outcome is dropped without posting.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data, code);
            }
        });
    }

    private void deliverFailure(final ApiCallback callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, msg);
            }
        });
    }

    private void deliverError(final ApiCallback callback, final Exception e) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }
}
