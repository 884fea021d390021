package common;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.AnnouncementsBean;

/**
 * Reply of the message screen's reminder list (kind 3, ApiUrls.REMIND_MSG_LIST). The owner (a
 * ResultCallback) gets onResult(true, null, data, null) on success; a failure reply gives
 * onResult(false, msg, null, code), a transport error onResult(false, message, null, exception),
 * an empty reply the empty-data message. Kind 3, REMIND_MSG_LIST: the reminder messages.
 */
public final class RequestCallback extends ReplyRelay {

    public RequestCallback(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 3:
                return json -> JSON.parseArray(json, AnnouncementsBean.class);
            default:
                return null;
        }
    }
}
