package app.callback2;

import analytics.ApiCallback;
import android.text.TextUtils;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.function.Function;

/**
 * Hands an SDK reply to its owner (a ResultCallback): onResult(true, null, data, null) on success;
 * a failure reply gives onResult(false, msg, null, code), a transport error onResult(false,
 * message, null, exception), an empty reply to a kind that is parsed the empty-data message.
 * Each subclass says, per kind, how the reply text is parsed; a kind with no parser gets the text
 * as sent.
 */
public abstract class ReplyRelay implements ApiCallback {
    public final int kind;
    public final Object owner;

    protected ReplyRelay(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** How this kind's reply text is parsed, or null to hand on the text as sent. */
    protected abstract Function<String, Object> parser(int kind);

    @Override
    public void onSuccess(Object data, int status) {
        if (owner == null) {
            return;
        }
        ResultCallback callback = (ResultCallback) owner;
        String text = data == null ? "" : data.toString();
        Object value;
        try {
            Function<String, Object> parser = parser(kind);
            if (parser == null) {
                value = text;
            } else if (TextUtils.isEmpty(text)) {
                callback.onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, status);
                return;
            } else {
                value = parser.apply(text);
            }
        } catch (RuntimeException e) {
            callback.onResult(false, e.getMessage(), null, e);
            return;
        }
        callback.onResult(true, null, value, null);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner != null) {
            ((ResultCallback) owner).onResult(false, msg, null, code);
        }
    }

    @Override
    public void onError(Exception e) {
        if (owner != null) {
            ((ResultCallback) owner).onResult(false, e.getMessage(), null, e);
        }
    }
}
