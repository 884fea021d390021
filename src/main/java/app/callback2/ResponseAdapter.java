package app.callback2;

import java.util.function.Function;

/**
 * Reply of the rewarded-ad reward request (kind 1, EventType.AD_REWARD); the text goes on as
 * sent. The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure
 * reply gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 1, AD_REWARD: the reply text as sent.
 */
public final class ResponseAdapter extends ReplyRelay {
    public ResponseAdapter(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        return null;
    }
}
