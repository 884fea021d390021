package network;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.AdAllowBean;

/**
 * Reply of the rewarded-ad permission request (kind 16, EventType.U) for the rewarded-ad
 * manager's screens. The owner (a ResultCallback) gets onResult(true, null, data, null) on
 * success; a failure reply gives onResult(false, msg, null, code), a transport error
 * onResult(false, message, null, exception), an empty reply the empty-data message. Kind 16, U:
 * whether a rewarded ad may be watched now and the wait otherwise.
 */
public final class RequestCallback extends ReplyRelay {
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;

    public RequestCallback(int kind, Object model, Object owner) {
        super(owner, kind);
        this.model = model;
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 16:
                return json -> JSON.parseObject(json, AdAllowBean.class);
            default:
                return null;
        }
    }
}
