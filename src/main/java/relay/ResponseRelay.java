package relay;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.MaybeUlikeBean;

/**
 * Reply of the feature list's recommendation request (kind 25, EventType.gameRecommend). The
 * owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure reply
 * gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 25, gameRecommend: the games
 * recommended after the last one played.
 */
public final class ResponseRelay extends ReplyRelay {
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;

    public ResponseRelay(int kind, Object model, Object owner) {
        super(owner, kind);
        this.model = model;
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 25:
                return json -> JSON.parseObject(json, MaybeUlikeBean.class);
            default:
                return null;
        }
    }
}
