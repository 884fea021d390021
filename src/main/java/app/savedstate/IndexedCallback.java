package app.savedstate;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.util.DateUtils;

import java.util.List;

import app.callback2.ResultCallback;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.fee.HomeGamePresenter;
import app.ui.GameBrowseFragment;

/**
 * The home games reply of one page (kind 15, HomeGamePresenter.loadHomeGames). Page 1 is kept with
 * today's date, so later loads of page 1 on the same day come from the cache; the list (null when
 * the request failed) goes to the home view while it is attached.
 */
public final class IndexedCallback implements ResultCallback {
    public final HomeGamePresenter presenter;
    public final int page;
    public final int kind;

    public IndexedCallback(HomeGamePresenter presenter, int page, int kind) {
        this.presenter = presenter;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data, Object obj) {
        List list = isSuccess ? (List) data : null;
        if (list != null && page == 1) {
            SharedPreferences prefs = NamedPrefs.getInstance(HomeCache.homeDataKey).prefs;
            prefs.edit()
                    .putString(HomeCache.recommendGamecardKey, JSON.toJSONString(list))
                    .putString(HomeCache.homeDataTimeKey, DateUtils.getDateFromMilliseconds(System.currentTimeMillis()))
                    .apply();
        }
        if (!presenter.isViewDetached()) {
            ((GameBrowseFragment) presenter.target).onRecommendLoaded(page, list);
        }
    }
}
