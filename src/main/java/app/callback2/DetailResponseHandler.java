package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;

import java.util.function.Function;

/**
 * Replies of the joint-game screen: kind 0 the game (GAME_INFO), kind 1 its fee packages
 * (FEE_INFO). The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a
 * failure reply gives onResult(false, msg, null, code), a transport error onResult(false,
 * message, null, exception), an empty reply the empty-data message. Kind 0, GAME_INFO: the game.
 * Kind 1, FEE_INFO: the fee packages.
 */
public final class DetailResponseHandler extends ReplyRelay {
    public DetailResponseHandler(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 0:
                return text -> JSON.parseObject(text, GameData.class);
            case 1:
                return text -> JSON.parseArray(text, FeeBean.class);
            default:
                return null;
        }
    }
}
