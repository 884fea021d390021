package app.report;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.ReportQuestionData;

/**
 * Reply of the feedback screen's question types (kind 1, EventType.QUESTION_TYPES). The owner (a
 * ResultCallback) gets onResult(true, null, data, null) on success; a failure reply gives
 * onResult(false, msg, null, code), a transport error onResult(false, message, null, exception),
 * an empty reply the empty-data message. Kind 1, QUESTION_TYPES: the feedback question types.
 */
public final class ResponseAdapter extends ReplyRelay {

    public ResponseAdapter(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 1:
                return json -> JSON.parseArray(json, ReportQuestionData.class);
            default:
                return null;
        }
    }
}
