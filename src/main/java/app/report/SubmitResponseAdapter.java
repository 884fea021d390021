package app.report;

import app.callback2.ReplyRelay;
import app.callback2.ResultCallback;
import java.util.function.Function;

/**
 * Reply of the feedback submission (kind 0, EventType.SUBMIT_FEEDBACK): success and the reply
 * code. The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure
 * reply gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 0, SUBMIT_FEEDBACK: accepted; the data
 * is the reply code.
 */
public final class SubmitResponseAdapter extends ReplyRelay {
    public SubmitResponseAdapter(Object owner, int kind) {
        super(owner, kind);
    }

    /** Kind 0 hands on the reply code; other kinds the text as sent. */
    @Override
    public void onSuccess(Object data, int status) {
        if (kind == 0 && owner != null) {
            ((ResultCallback) owner).onResult(true, null, status, null);
            return;
        }
        super.onSuccess(data, status);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        return null;
    }
}
