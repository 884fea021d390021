package app.request;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import java.util.Map;

/**
 * Reply of the launch schedule's games of one date (kind 19, EventType.ONLINE_DATE). The owner (a
 * ResultCallback) gets onResult(true, null, data, null) on success; a failure reply gives
 * onResult(false, msg, null, code), a transport error onResult(false, message, null, exception),
 * an empty reply the empty-data message. Kind 19, ONLINE_DATE: the games going online that date.
 */
public final class MapResponseHandler extends ReplyRelay {
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;
    /** The parameters the request was sent with. */
    public final Map<String, ?> params;

    public MapResponseHandler(Object model, int kind, Map<String, ?> params, Object owner) {
        super(owner, kind);
        this.model = model;
        this.params = params;
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 19:
                return json -> JSON.parseArray(json, GameData.class);
            default:
                return null;
        }
    }
}
