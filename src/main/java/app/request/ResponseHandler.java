package app.request;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.GameData;

/**
 * Reply of the game lookup by name (kind 26, ApiUrls.GAME_BY_NAME). The owner (a ResultCallback)
 * gets onResult(true, null, data, null) on success; a failure reply gives onResult(false, msg,
 * null, code), a transport error onResult(false, message, null, exception), an empty reply the
 * empty-data message. Kind 26, GAME_BY_NAME: the game of that name.
 */
public final class ResponseHandler extends ReplyRelay {
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;

    public ResponseHandler(int kind, Object model, Object owner) {
        super(owner, kind);
        this.model = model;
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 26:
                return json -> JSON.parseObject(json, GameData.class);
            default:
                return null;
        }
    }
}
