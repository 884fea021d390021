/*
 * Handles the server's switch config response. A body that is not JSON is refused. Otherwise the
 * raw JSON is stored in preferences, parsed into a SwitchBeanPlus and kept in SwitchCache. A
 * parsed config then has its ad info prepared, clears CuckooImpl's pending login and share
 * callbacks, and sends the Facebook login switch to any registered listener. Event 4099 is posted
 * on CEventBus last, after the result callback.
 */
package app.callback2;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.SwitchBeanPlus;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.ApiCallback;
import analytics.EventType;
import app.data.NamedPrefs;
import app.data.SwitchCache;
import app.executor.CuckooImpl;

/** Stores and applies the switch configuration received from the server. */
public final class SwitchFetcher implements ApiCallback {

    public final ResultCallback callback = null;

    @Override
    public void onError(Exception exception) {
        if (callback != null) {
            callback.onResult(false, exception.getMessage(), null, exception);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(false, errorMsg, null, null);
        }
    }

    @Override
    public void onSuccess(Object response, int statusCode) {
        String jsonStr = response.toString();
        LogsAux.e(EventType.SWITCH_CONFIG + "=" + jsonStr);

        // A body that is not JSON returns before anything is stored, so the cached bean and the
        // saved preference keep their earlier values.
        if (!JsonUtils.isJson(jsonStr)) {
            if (callback != null) {
                callback.onResult(false, "response json error", null, null);
            }
            return;
        }

        SwitchCache cache = SwitchCache.instance;
        // The raw JSON is saved before parsing, so the preference holds the new text even if the
        // parse below throws.
        NamedPrefs.getInstance("cuckoo_switch").putString2("switch_bean", jsonStr);
        if (TextUtils.isEmpty(jsonStr) || !JsonUtils.isJson(jsonStr.toString())) {
            cache.switchBean = null;
        } else {
            // If parsing throws, the assignment never happens and switchBean keeps whatever it
            // held before.
            try {
                cache.switchBean = JsonUtils.parseObject(jsonStr, SwitchBeanPlus.class);
            } catch (Exception exception) {
            }
        }
        // Later steps use whatever the cache returns, which may be the new bean or one kept from
        // an earlier response.
        SwitchBeanPlus switchBean = cache.getSwitchBean();

        if (switchBean != null) {
            // parseAdInfo runs before the bean reaches the listener, the callback or the event
            // subscribers.
            switchBean.parseAdInfo();
            CuckooImpl cuckoo = CuckooImpl.getInstance();
            String faceboodLoginSwitch = switchBean.getDictionary().getFaceboodLoginSwitch();
            // The pending login and share callbacks are cleared every time a parsed switch config
            // is applied.
            cuckoo.loginCallback = null;
            cuckoo.shareCallback = null;
            Cuckoo.CuckooListener cuckooListener = cuckoo.listener;
            // The Facebook login switch is passed on only when a CuckooListener is registered on
            // CuckooImpl.
            if (cuckooListener != null) {
                cuckooListener.switchFacebookLogin(faceboodLoginSwitch);
            }
        }

        LogsAux.e(EventType.SWITCH_CONFIG + "  switchBean=" + switchBean);

        if (callback != null) {
            callback.onResult(true, null, switchBean, null);
        }

        // Send switch update notification
        BaseEvent event = new BaseEvent<>(4099);
        // This event is posted for every JSON response, including when the cache holds no bean, so
        // subscribers may find a null config.
        CEventBus.getDefault().post(event);
    }
}
