package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.CheckinBean;

import java.util.function.Function;

/**
 * Reply of the daily check-in (kind 0, EventType.CHECK_IN): the check-in days. The owner (a
 * ResultCallback) gets onResult(true, null, data, null) on success; a failure reply gives
 * onResult(false, msg, null, code), a transport error onResult(false, message, null, exception),
 * an empty reply the empty-data message. Kind 0, CHECK_IN: the check-in days.
 */
public final class ResponseCallbackAdapter extends ReplyRelay {
    public ResponseCallbackAdapter(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 0:
                return text -> JSON.parseArray(text, CheckinBean.class);
            default:
                return null;
        }
    }
}
