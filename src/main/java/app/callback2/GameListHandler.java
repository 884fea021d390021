/*
 * Adapts network callbacks for several home-screen requests to ResultCallback.onResult, with kind
 * choosing the branch. Kind 0 passes a non-empty payload straight through, kind 1 caches and
 * reorders ranking lists, kind 2 parses a game list, and any other kind parses announcements.
 * Error and failure paths report isSuccess false with the message. The last argument carries the
 * exception, or the numeric code for kind 1 failures.
 */
package app.callback2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.AnnouncementsBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import debug.DebugLog;
import app.data.HomeCache;
import app.data.NamedPrefs;
import analytics.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public final class GameListHandler implements ApiCallback {

    // Selects which request's response this instance handles
    public final int kind;
    public final ResultCallback callback;

    public GameListHandler(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception e) {
        // Only kind 0 checks callback for null; kind 1, kind 2 and all other kinds require a
        // non-null callback.
        switch (kind) {
            case 0:
                if(callback != null) {
                    callback.onResult(false, e.getMessage(), null, e);
                }
                break;
            case 1:
                callback.onResult(false, e.getMessage(), null, e);
                break;
            case 2:
                LogsAux.d("getHomeGameList--onError--" + e.toString());
                callback.onResult(false, e.getMessage(), null, e);
                break;
            default:
                LogsAux.d("getAnnouncementsList onError = " + e.toString());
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
                // Kind 1 alone hands the server code to the callback, boxed as an Integer in the
                // last argument.
                callback.onResult(false, msg, null, code);
                break;
            case 2:
                DebugLog.logMessage("getHomeGameList failure", msg);
                callback.onResult(false, msg, null, null);
                break;
            default:
                DebugLog.logMessage("getAnnouncementsList failure = ", msg);
                callback.onResult(false, msg, null, null);
        }
    }

    @Override
    public final void onSuccess(Object data, int code) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 call data.toString() unguarded, so data must be non-null; an empty
                // string is reported as a failure.
                LogsAux.d("getRefreshTime " + data.toString() + "," + code);
                if (TextUtils.isEmpty(data.toString())) {
                    callback.onResult(false, "error", null, null);
                    break;
                }
                callback.onResult(true, null, data, null);
                break;
            case 1:
                if (TextUtils.isEmpty(data.toString())) {
                    callback.onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, code);
                    break;
                }
                // Both the timestamp and the raw JSON are written to the home-data prefs before
                // parsing, so the cache is updated even if parseArray later throws.
                String jsontime = DateUtils.getDateFromMilliseconds(System.currentTimeMillis());
                NamedPrefs.getInstance(HomeCache.homeDataKey).putString2(HomeCache.rankTimeKey, jsontime);
                String rankJson = data.toString();
                NamedPrefs.getInstance(HomeCache.homeDataKey).putString2(HomeCache.rankDataKey, rankJson);
                List<RankingListBean> rankList = JSON.parseArray(data.toString(), RankingListBean.class);
                // Example: list types 5, 2, 1, 2, 3 build [5], then [5,2] because the size is
                // under 2, then [1,5,2], then [1,2,5,2] by inserting at index 1, and type 3 is
                // dropped. A later type 1 lands before earlier ones.
                List<RankingListBean> arrayList = new ArrayList<>();
                // Type 1 goes first, type 2 second when possible, type 5 is appended, others are skipped
                for (int i = 0; i < rankList.size(); i++) {
                    RankingListBean rankingListBean1 = rankList.get(i);
                    switch (rankingListBean1.getListType()) {
                        case 1:
                            arrayList.add(0, rankingListBean1);
                            break;
                        case 5:
                            arrayList.add(rankingListBean1);
                            break;
                        case 2:
                            if (arrayList.size() >= 2) {
                                arrayList.add(1, rankingListBean1);
                            } else {
                                arrayList.add(rankingListBean1);
                            }
                            break;
                    }
                }
                // The reordered list replaces the parsed one, so the callback never sees the
                // skipped types.
                rankList = arrayList;
                callback.onResult(true, null, rankList, null);
                break;
            case 2:
                List<GameData> gameList = null;
                // Null data and non-JSON text both fail with a null list and no message, before
                // parseArray is reached.
                if(data == null){
                    callback.onResult(false, null, gameList, null);
                }
                else{
                    if(!JsonUtils.isJson(data.toString())){
                        callback.onResult(false, null, gameList, null);
                        break;
                    }
                    gameList = JSON.parseArray(data.toString(), GameData.class);
                    // A null parse result fails with a fixed message, while any non-null list,
                    // even an empty one, counts as success.
                    if (gameList == null) {
                        callback.onResult(false, "请求结果为空", gameList, null);
                    } else {
                        callback.onResult(true, null, gameList, null);
                    }
                }

                break;
            default:
                // Announcements succeed only when parseArray returns a non-null list; null data
                // fails without parsing.
                LogsAux.d("getAnnouncementsList onSuccess " + data);
                List<AnnouncementsBean> announcementsList = null;
                if (data != null) {
                    announcementsList = JSON.parseArray(data.toString(), AnnouncementsBean.class);
                }
                if (announcementsList != null) {
                    callback.onResult(true, null, announcementsList, null);
                } else {
                    callback.onResult(false, null, null, null);
                }
        }
    }
}
