package app.scene;

import app.callback2.ReplyRelay;
import java.util.function.Function;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;

/**
 * Reply of the fee-scene request (kinds 27 and 28, EventType.FEE_SCENE): the fee packages. The
 * owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure reply
 * gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 27, FEE_SCENE: the fee packages of the
 * scene. Kind 28, FEE_SCENE: the fee packages of the scene (x86).
 */
public final class SceneResponseHandler extends ReplyRelay {
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;

    public SceneResponseHandler(int kind, Object model, Object owner) {
        super(owner, kind);
        this.model = model;
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 27:
                return json -> JSON.parseArray(json, FeeBean.class);
            case 28:
                return json -> JSON.parseArray(json, FeeBean.class);
            default:
                return null;
        }
    }
}
