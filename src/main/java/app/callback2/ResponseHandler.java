/*
 * Dispatches network callbacks for several requests to ResultCallback.onResult according to kind.
 * Kind 0 parses sign-in activity status and also stores it in HomeCache, kind 1 parses a
 * share-code result, kinds 2 and 3 parse game lists, and any other kind parses banner data.
 * Failures always report isSuccess false. The last argument carries the numeric code for kind 2
 * failures and the exception for errors.
 */
package app.callback2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import debug.DebugLog;
import app.data.HomeCache;
import analytics.ApiCallback;

import java.util.List;

public final class ResponseHandler implements ApiCallback {

    // Selects which request's response this instance handles
    public final int kind;
    public final ResultCallback callback;

    public ResponseHandler(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception e) {
        // Kinds 0 and 1 skip reporting when callback is null and send e through fillInStackTrace,
        // which re-records the stack here and returns e; other kinds need a non-null callback.
        switch (kind) {
            case 0:
                if (callback != null) {
                    callback.onResult(false, e.getMessage(), null, e.fillInStackTrace());
                }
                break;
            case 1:
                if(callback != null) {
                    callback.onResult(false, e.getMessage(), null, e.fillInStackTrace());
                }
                break;
            case 2:
                callback.onResult(false, e.getMessage(), null, e);
                break;
            case 3:
                LogsAux.d("getPCList onError = " + e.toString());
                callback.onResult(false, e.getMessage(), null, e);
                break;
            default:
                LogsAux.d("getBannerList onError = " + e.toString());
                callback.onResult(false, e.getMessage(), null, e);
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        switch (kind) {
            case 0:
                if(callback!=null){
                    callback.onResult(false, msg, null, null);
                }
                break;
            case 1:
                if(callback!=null){
                    callback.onResult(false, msg, null, null);
                }
                break;
            case 2:
                // Kind 2 alone forwards the server code, boxed, as the last argument.
                callback.onResult(false, msg, null, code);
                break;
            case 3:
                DebugLog.logMessage("getPCList failure = ", msg);
                callback.onResult(false, msg, null, null);
                break;
            default:
                DebugLog.logMessage("getBannerList failure = ", msg);
                callback.onResult(false, msg, null, null);
        }
    }

    @Override
    public final void onSuccess(Object data, int code) {
        switch (kind) {
            case 0: {
                // data.toString() is called before any null check, so kinds 0, 1 and 2 require
                // non-null data.
                LogsAux.d("getTasksStatus " + data.toString() + "," + code);
                if (TextUtils.isEmpty(data.toString())) {
                    callback.onResult(false, "error", null, null);
                    break;
                }
                SigninActivityBean signinActivityBean = JSON.parseObject(data.toString(), SigninActivityBean.class);
                // The bean goes into the shared HomeCache before the callback runs, so code
                // reacting to the result can already read it there.
                HomeCache.instance.signinBean = signinActivityBean;
                callback.onResult(true, null, signinActivityBean, null);
                break;
            }
            case 1:
                LogsAux.d("getShareCode " + data.toString() + "," + code);
                // Text that JsonUtils rejects as JSON fails with the message error instead of
                // being parsed.
                if(!JsonUtils.isJson(data.toString())){
                    callback.onResult(false, "error", null, null);
                }
                else{
                    ShareCodeResultBean shareCodeBean = (ShareCodeResultBean) JsonUtils.parseObject(data.toString(), ShareCodeResultBean.class);
                    callback.onResult(true, null, shareCodeBean, null);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(data.toString())) {
                    // Kind 2 reports an empty payload as a failure with a localized message and
                    // the code, unlike kind 3, which fails only on null data or a null parse.
                    callback.onResult(false, ResUtils.getString(R.string.cuckoo_empty_data),null,code);
                    break;
                }
                // Unlike kind 3, a null result from parseArray is still reported here as success.
                List<GameData> list = JSON.parseArray(data.toString(), GameData.class);
                callback.onResult(true, null, list, null);
                break;
            case 3:
                LogsAux.d("getPCList onSuccess " + data);
                List<GameData> gameList = null;
                if (data != null) {
                    gameList = JSON.parseArray(data.toString(), GameData.class);
                }
                if (gameList != null) {
                    callback.onResult(true, null, gameList, null);
                } else {
                    callback.onResult(false, null, null, null);
                }
                break;
            default:
                // The banner payload is cast to String, so data must be a String or null; any
                // other type throws ClassCastException here.
                String json = (String)data;
                DebugLog.logMessage("getBannerList onSuccess ", json);
                List<BannerDataBean> bannerList = null;
                if (json != null) {
                    bannerList = JSON.parseArray(json, BannerDataBean.class);
                }
                // Success requires a non-null parsed list; null data skips parsing and fails.
                if (bannerList != null) {
                    callback.onResult(true, null, bannerList, null);
                } else {
                    callback.onResult(false, null, null, null);
                }
        }
    }
}
