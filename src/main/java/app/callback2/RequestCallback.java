package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;

import java.util.function.Function;

/**
 * Replies of the mine screen: kind 0 the cloud-secret reply (text as sent), kind 1 the remaining
 * time. The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure
 * reply gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 0, CLOUD_SECRET: the reply text as
 * sent. Kind 1, REMAIN_TIME: the remaining time.
 */
public final class RequestCallback extends ReplyRelay {
    public RequestCallback(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 1:
                return text -> JSON.parseObject(text, RemainTimeBean.class);
            default:
                return null;
        }
    }
}
