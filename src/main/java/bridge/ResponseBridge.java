package bridge;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.GameData;

/**
 * Reply of the feature list's games-of-a-type request (kind 18, EventType.typeGames). The owner
 * (a ResultCallback) gets onResult(true, null, data, null) on success; a failure reply gives
 * onResult(false, msg, null, code), a transport error onResult(false, message, null, exception),
 * an empty reply the empty-data message. Kind 18, typeGames: a page of games of one type.
 */
public final class ResponseBridge extends ReplyRelay {
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;

    public ResponseBridge(int kind, Object model, Object owner) {
        super(owner, kind);
        this.model = model;
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 18:
                return json -> JSON.parseArray(json, GameData.class);
            default:
                return null;
        }
    }
}
