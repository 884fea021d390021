package app.callback2;

import analytics.ApiCallback;

/**
 * Reply of the rewarded-ad reward request (kind 1, EventType.AD_REWARD); the text goes on as
 * sent. The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure
 * reply gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 1, AD_REWARD: the reply text as sent.
 */
public final class ResponseAdapter implements ApiCallback {
    public final int kind;
    public final Object owner;

    public ResponseAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data, int status) {
        if (owner == null) {
            return;
        }
        ResultCallback callback = (ResultCallback) owner;
        String text = data == null ? "" : data.toString();
        Object value;
        try {
            switch (kind) {
                case 1:
                    value = text;
                    break;
                default:
                    value = text;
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
