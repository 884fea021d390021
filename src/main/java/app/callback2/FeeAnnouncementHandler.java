/*
 * Turns network callbacks into ResultCallback.onResult calls, with kind choosing how each response
 * is read. Kind 0 parses the payload as a JSON list of FeeBean, while every other kind parses a
 * list of AnnouncementsBean and logs each outcome. Errors and failures always report isSuccess
 * false with no payload, putting the exception or nothing in the last argument.
 */
package app.callback2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.privilin.cloud.mobile.sdk.entity.AnnouncementsBean;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import debug.DebugLog;
import app.fee.MineRequestCallback;
import analytics.ApiCallback;

import java.lang.reflect.Type;
import java.util.List;

public final class FeeAnnouncementHandler implements ApiCallback {

    // Selects which request's response this instance handles
    public final int kind;
    public final ResultCallback callback;

    /**
     * Accepts a MineRequestCallback and stores it in the ResultCallback field; kind stays fixed
     * for the instance's lifetime.
     */
    public FeeAnnouncementHandler(MineRequestCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception e) {
        // Only kind 0 tolerates a null callback, and it passes no message, only the exception;
        // other kinds call the callback unguarded, so it must be non-null for them.
        // fillInStackTrace re-records the stack at this point and returns e itself.
        switch (kind){
            case 0:
                if(callback != null){
                    callback.onResult(false, null, null, e.fillInStackTrace());
                }
                break;
            default:
                LogsAux.d("getAnnouncementsList onError = " + e.toString());
                callback.onResult(false, e.getMessage(), null, e);
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        switch (kind){
            case 0:
                if(callback != null){
                    callback.onResult(false, msg, null, null);
                }
                break;
            default:
                DebugLog.logMessage("getAnnouncementsList failure = ", msg);
                callback.onResult(false, msg, null, null);
        }
    }

    @Override
    public final void onSuccess(Object data, int code) {
        switch (kind){
            case 0: {
                // fastjson needs a runtime List<FeeBean> type because generics are erased; null
                // data skips parsing and still reports success with a null list.
                ParameterizedTypeImpl imp = new ParameterizedTypeImpl(new Type[]{FeeBean.class}, null, List.class);
                List<FeeBean> feeBeans = data == null ? null : (List<FeeBean>) JSON.parseObject(data.toString(), imp);
                callback.onResult(true, null, feeBeans, null);
                break;
            }
            default:
                LogsAux.d("getAnnouncementsList onSuccess " + data);
                List<AnnouncementsBean> announcementsList = null;
                if (data != null) {
                    ParameterizedTypeImpl imp = new ParameterizedTypeImpl(new Type[]{AnnouncementsBean.class}, null, List.class);
                    announcementsList = (List<AnnouncementsBean>) JSON.parseObject(data.toString(), imp);
                }
                // Success depends on the parsed list, so null data, or a parse that returns null,
                // yields isSuccess false.
                if (announcementsList != null) {
                    callback.onResult(true, null, announcementsList, null);
                } else {
                    callback.onResult(false, null, null, null);
                }
        }
    }
}
