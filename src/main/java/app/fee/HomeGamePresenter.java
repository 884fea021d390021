/*
 * Drives the home screen: each load method sends one request through the shared request holder,
 * with a handler bound to this presenter. The first page of home games and the sign-in activity
 * are served from cache when available, with no request. Banner replies go through
 * BannerListCallback, which reaches the view through this presenter. A static helper turns a range
 * of display items into report keys.
 */
package app.fee;

import android.content.SharedPreferences;
import android.text.TextUtils;

import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import app.action.ActionHandler;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.callback.MessageCallback;
import app.callback2.DefaultTask;
import app.callback2.GameEntryFlow;
import app.callback2.ResponseForwarder;
import app.callback2.ResponseRelay;
import app.contract.PayView;
import app.db.ResultHandler;
import app.ui.CallbackDispatcher;
import app.savedstate.BasePresenter;
import app.savedstate.IndexedCallback;
import app.rollout.BaseTask;
import app.ui.GameBrowseFragment;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.BaseGame;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.HomeTimeLineGameInfo;
import com.privilin.cloud.mobile.sdk.entity.HomeTimeLineInfo;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeGamePresenter extends BasePresenter {
    public boolean pendingItems = false;
    public final ArrayList pendingItemsList = new ArrayList();
    public boolean rankingLoaded = false;
    public final BaseTask baseTask;
    public final GameEntryFlow entryFlow;

    public HomeGamePresenter() {
        super(2);
        this.model = new DefaultTask();
        this.baseTask = new BaseTask(20);
        this.entryFlow = new GameEntryFlow();
    }

    // Builds "id#listType#tag" keys for the items from..to and reports them.
    public static void collectGameKeys(ArrayList displayItems, int from, int to) {
        // Returns without reporting when the list is null, empty or shorter than to. Because to is
        // inclusive, a range that still runs past the end makes the loop return early, and then
        // nothing is reported, not even keys already built.
        if (displayItems == null || displayItems.size() == 0 || displayItems.size() < to) {
            return;
        }
        ArrayList keys = new ArrayList();
        // Any exception thrown while building or reporting keys, such as a ClassCastException from
        // an entry that is not GameData, is caught and ignored.
        try {
            int size = displayItems.size();
            for (int i = from; i <= to; ++i) {
                if (i >= size) {
                    return;
                }
                if (displayItems.get(i) instanceof GameData) {
                    BaseGame game = (GameData) displayItems.get(i);
                    int listType = game.getListType();
                    // List type 6 gets the fixed suffix "#0#1", so game 15 becomes "15#0#1". List
                    // type 10 takes its tag from listTypeTag(7), and any other type uses 3, for
                    // example "15#2#3".
                    if (listType == 6) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(game.getId());
                        builder.append("#0#1");
                        keys.add(builder.toString());
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(game.getId());
                        builder.append("#");
                        builder.append(game.getListType());
                        builder.append("#");
                        if (listType == 10) {
                            builder.append(ReportUtil.listTypeTag(7));
                        } else {
                            builder.append(3);
                        }
                        keys.add(builder.toString());
                    }
                    continue;
                }
                if (displayItems.get(i) instanceof RankingListBean) {
                    RankingListBean rankingList = (RankingListBean) displayItems.get(i);
                    // Ranking and timeline entries add at most four games. A list of more than
                    // three is cut to its first four, and a shorter one is used whole; for
                    // example, sizes 3 and 10 give 3 and 4 keys.
                    for (int j = 0; j < (rankingList.getGameList().size() > 3 ? 4 : rankingList.getGameList().size()); ++j) {
                        BaseGame game = (GameData) rankingList.getGameList().get(j);
                        StringBuilder builder = new StringBuilder();
                        builder.append(game.getId());
                        builder.append("#");
                        builder.append(game.getListType());
                        builder.append("#");
                        // Ranking games are tagged with the ranking list's own type, not the
                        // game's.
                        builder.append(ReportUtil.listTypeTag(rankingList.getListType()));
                        keys.add(builder.toString());
                    }
                    continue;
                }
                if (displayItems.get(i) instanceof HomeTimeLineGameInfo) {
                    HomeTimeLineGameInfo timeLineInfo = (HomeTimeLineGameInfo) displayItems.get(i);
                    for (int j = 0; j < (timeLineInfo.getHomeTimeLineBeans().size() > 3 ? 4 : timeLineInfo.getHomeTimeLineBeans().size()); ++j) {
                        BaseGame game = (GameData) timeLineInfo.getHomeTimeLineBeans().get(j);
                        StringBuilder builder = new StringBuilder();
                        builder.append(game.getId());
                        builder.append("#");
                        builder.append(game.getListType());
                        // Timeline games always carry the fixed tag 51.
                        builder.append("#51");
                        keys.add(builder.toString());
                    }
                    continue;
                }
                // HomeTimeLineInfo items, and any other item types, add no key.
                if (!(displayItems.get(i) instanceof HomeTimeLineInfo)) continue;
            }
            ReportUtil.report(keys);
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests the banner list with no parameters; BannerListCallback filters and trims it before
     * the view sees it.
     */
    public final void loadBannerList() {
        BannerListCallback listener = new BannerListCallback(this);
        TaggedHolder.getInstance().request(EventType.BANNER_LIST, null, new ResponseForwarder(listener, 4), 0);
    }

    /**
     * The log line records the page, the cached date and the cached refresh value. Only page 1 can
     * skip the request, and only when the stored date equals today's date string and the cached
     * card JSON parses to a list. Any later page, or a cache miss, falls through to the request.
     */
    public final void loadHomeGames(int home) {
        StringBuilder builder = com.ironsource.sdk.controller.y_2.l("getHomeGame = ", home, ",");
        HomeCache cache = HomeCache.instance;
        String prefsName = HomeCache.homeDataKey;
        SharedPreferences prefs = NamedPrefs.getInstance(prefsName).prefs;
        String dateKey = HomeCache.homeDataTimeKey;
        List list = null;
        LogsAux.e(builder.append(prefs.getString(dateKey, null)).append(",")
                .append(NamedPrefs.getInstance(prefsName).prefs.getString(HomeCache.homeRefreshKey, null)).toString());
        // On the first page, reuse today's cached list when there is one.
        if (home == 1 && TextUtils.equals(NamedPrefs.getInstance(prefsName).prefs.getString(dateKey, null),
                DateUtils.getDateFromMilliseconds(System.currentTimeMillis()))) {
            String cached = NamedPrefs.getInstance(prefsName).prefs.getString(HomeCache.recommendGamecardKey, null);
            if (!TextUtils.isEmpty(cached)) {
                list = JSON.parseArray(cached.toString(), GameData.class);
            }
            if (list != null) {
                ((GameBrowseFragment) (PayView) (MessageCallback) this.target).onRecommendLoaded(home, list);
                return;
            }
        }

        // The IndexedCallback carries the page number with this presenter. gameId is sent only
        // when HomeCache has a latest id, so the request may go with an empty map.
        IndexedCallback callback = new IndexedCallback(this, home, 15);
        HashMap<String, String> params = new HashMap<>();
        Integer lastGameId = HomeCache.getLatestGameId();
        if (lastGameId != null) {
            params.put("gameId", String.valueOf(lastGameId));
        }
        TaggedHolder.getInstance().request(EventType.HOME_GAME, params, new ResponseRelay(callback, 2), 0);
    }

    public final void loadHomeSection() {
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 19);
        TaggedHolder.getInstance().request(EventType.HOME_SECTION, null, new ResponseRelay(dispatcher, 0), 0);
    }

    public final void loadActivityList() {
        ActionHandler actionHandler = new ActionHandler(this, 11);
        TaggedHolder.getInstance().request(EventType.ACTIVITY_LIST, null, new ResponseForwarder(actionHandler, 1), 0);
    }

    public final void loadSigninActivity(boolean signIn) {
        ResultHandler handler = new ResultHandler(this, signIn);

        SigninActivityBean signinActivity = HomeCache.instance.signinBean;
        if (signinActivity != null) {
            // A cached SigninActivityBean goes straight to the handler as a success result, the
            // same call the network reply would make. Without one, the activity is requested.
            handler.onResult(true, null, signinActivity, null);
        } else {
            TaggedHolder.getInstance().request(EventType.SIGNIN_ACTIVITY, null, new ResponseForwarder(handler, 0), 0);
        }
    }
}
