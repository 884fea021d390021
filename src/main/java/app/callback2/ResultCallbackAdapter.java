package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import java.util.function.Function;

/**
 * Reply of the daily-task share request (kind 1, EventType.DAILY_SHARE): the user's share code.
 * The owner (a ResultCallback) gets onResult(true, null, ShareCodeResultBean, null) on success;
 * an empty reply gives the empty-data message, a failure reply onResult(false, msg, null, code),
 * a transport error onResult(false, message, null, exception).
 */
public final class ResultCallbackAdapter extends ReplyRelay {
    public ResultCallbackAdapter(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        return json -> JSON.parseObject(json, ShareCodeResultBean.class);
    }
}
