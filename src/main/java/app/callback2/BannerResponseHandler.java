package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;

import java.util.function.Function;

/**
 * Reply of the daily-task screen's banner request (EventType.BANNER_LIST) for its presenter task.
 * The owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure reply
 * gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 0, BANNER_LIST: the banners.
 */
public final class BannerResponseHandler extends ReplyRelay {
    public BannerResponseHandler(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 0:
                return text -> JSON.parseArray(text, BannerDataBean.class);
            default:
                return null;
        }
    }
}
