package app.response;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.DrawInfoBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;

/**
 * Replies of the detail, pay and raffle presenters: kind 20 the game, kind 22 the pay info, kind
 * 24 the draw info. The owner (a ResultCallback) gets onResult(true, null, data, null) on
 * success; a failure reply gives onResult(false, msg, null, code), a transport error
 * onResult(false, message, null, exception), an empty reply the empty-data message. Kind 20,
 * GAME_INFO: the game. Kind 22, PAY_INFO: the remaining time and VIP state. Kind 24, DRAW_INFO:
 * the lucky-draw state.
 */
public final class ModelResponseHandler extends ReplyRelay {
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;

    public ModelResponseHandler(int kind, Object model, Object owner) {
        super(owner, kind);
        this.model = model;
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 20:
                return json -> JSON.parseObject(json, GameData.class);
            case 22:
                return json -> JSON.parseObject(json, RemainTimeBean.class);
            case 24:
                return json -> JSON.parseObject(json, DrawInfoBean.class);
            default:
                return null;
        }
    }
}
