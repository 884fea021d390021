package app.report;

import analytics.ApiCallback;
import app.callback2.ResultCallback;

/**
 * Reply of the feedback submission (kind 0, EventType.SUBMIT_FEEDBACK): success and the reply
 * code. The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure
 * reply gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 0, SUBMIT_FEEDBACK: accepted; the data
 * is the reply code.
 */
public final class SubmitResponseAdapter implements ApiCallback {
    public final int kind;
    public final Object owner;

    public SubmitResponseAdapter(Object owner, int kind) {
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
                case 0:
                    value = status;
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
