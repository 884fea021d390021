package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.GameData;

import java.util.function.Function;

/**
 * Replies of the home screen: kind 0 the home sections (text as sent), kind 2 the home games. The
 * owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure reply
 * gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 0, HOME_SECTION: the reply text as
 * sent. Kind 2, HOME_GAME: the home games.
 */
public final class ResponseRelay extends ReplyRelay {
    public ResponseRelay(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 2:
                return text -> JSON.parseArray(text, GameData.class);
            default:
                return null;
        }
    }
}
