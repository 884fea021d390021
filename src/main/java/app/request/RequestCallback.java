package app.request;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.GameTypeListBean;
import com.privilin.cloud.mobile.sdk.entity.HomeTimeLineBean;

/**
 * Replies of the feature and launch screens: kind 26 the game types, kind 29 the launch schedule.
 * The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure reply
 * gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 26, FEATURE_TYPES: the game types. Kind
 * 29, LAUNCH_SCHEDULE: the launch dates.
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
            case 26:
                return json -> JSON.parseArray(json, GameTypeListBean.class);
            case 29:
                return json -> JSON.parseArray(json, HomeTimeLineBean.class);
            default:
                return null;
        }
    }
}
