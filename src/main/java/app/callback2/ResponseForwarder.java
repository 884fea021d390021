package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;

import java.util.function.Function;

/**
 * Replies of the home screen: kind 0 the sign-in activity, kind 1 the activity list (text as
 * sent), kind 4 the banners. The owner (a ResultCallback) gets onResult(true, null, data, null)
 * on success; a failure reply gives onResult(false, msg, null, code), a transport error
 * onResult(false, message, null, exception), an empty reply the empty-data message. Kind 0,
 * SIGNIN_ACTIVITY: the sign-in activity. Kind 1, ACTIVITY_LIST: the reply text as sent. Kind 4,
 * BANNER_LIST: the banners.
 */
public final class ResponseForwarder extends ReplyRelay {
    public ResponseForwarder(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    protected Function<String, Object> parser(int kind) {
        switch (kind) {
            case 0:
                return text -> JSON.parseObject(text, SigninActivityBean.class);
            case 4:
                return text -> JSON.parseArray(text, BannerDataBean.class);
            default:
                return null;
        }
    }
}
