/*
 * Handles taps on a game in GameSearchAdapter, reaching the host fragment through the adapter's
 * inflater field cast to MultiCallback2. The detail action reports an event and opens the PC or
 * mobile detail activity, depending on the game's x86 flag. The start action runs only for online
 * games. It picks the search-result fragment when the callback kind is 8 and the trending-detail
 * fragment otherwise, applies that fragment's one-second click guard and network check, then hands
 * the game to the presenter's bannerLoader with a CallbackRouter. A null callback makes either
 * action do nothing.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import analytics.ReportUtil;
import app.callback5.MultiCallback2;
import app.callback5.SearchResultFragment;
import app.callback5.TrendingDetailFragment2;
import app.fee.CallbackRouter;
import app.fee.SearchPresenter;
import app.fee.TypePagePresenter;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

// action 0 opens the game detail page, any other action starts the game.
public final class GameClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the detail action; every other value selects the start action.
     */
    public final int action;
    public final GameData game;
    /**
     * Only its inflater field is read, and only at click time, so a callback set after this
     * listener is built is still used.
     */
    public final GameSearchAdapter host;

    public GameClickListener2(GameSearchAdapter host, GameData game, int action) {
        this.action = action;
        this.host = host;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        GameSearchAdapter gameSearchAdapter = this.host;
        GameData gameData = this.game;
        switch (this.action) {
            case 0:
                MultiCallback2 multiCallback2 = (MultiCallback2) gameSearchAdapter.inflater;
                if (multiCallback2 != null) {
                    // The event extra is the game id and name joined by '#'.
                    ReportUtil.reportEventWithExtras(1027, gameData.getId() + "#" + gameData.getName());
                    // Only an x86 flag of exactly 1 routes to the PC detail page; any other value
                    // opens the mobile one.
                    boolean isX86 = gameData.getIsX86Game() == 1;
                    Fragment searchResultFragment = (SearchResultFragment) multiCallback2.target;
                    if (isX86) {
                        PCGameDetailActivity.start(searchResultFragment.getActivity(), gameData.getId());
                        return;
                    } else {
                        GameDetailActivity.startGameDetail(searchResultFragment.getActivity(), gameData.getId());
                        return;
                    }
                }
                return;
            default:
                // Offline games ignore the start action.
                if (gameData.getIsOnline()) {
                    MultiCallback2 multiCallback22 = (MultiCallback2) gameSearchAdapter.inflater;
                    if (multiCallback22 != null) {
                        int kind = multiCallback22.kind;
                        Object obj = multiCallback22.target;
                        // Kind 8 means the target is a SearchResultFragment; every other kind is
                        // cast to TrendingDetailFragment2.
                        if (kind == 8) {
                            ReportUtil.reportEventWithExtras(1027, gameData.getId() + "#" + gameData.getName());
                            SearchResultFragment searchResultFragment2 = (SearchResultFragment) obj;
                            int initialValue = SearchResultFragment.INITIAL_VALUE;
                            if (gameData.getIsX86Game() == 1) {
                                // x86 games also report a second event whose extra is the game id
                                // followed by "#3".
                                ReportUtil.reportEventWithExtras(1029, gameData.getId() + "#3");
                            }
                            // Ignore repeated clicks within one second.
                            if (System.currentTimeMillis() - searchResultFragment2.lastClickTime >= 1000) {
                                // The time is recorded before the network check, so an offline
                                // click also opens a new one-second window.
                                searchResultFragment2.lastClickTime = System.currentTimeMillis();
                                if (!MethodUtils.isNetWorkAvailable()) {
                                    ToastUtils.showBlackToast(searchResultFragment2.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
                                    return;
                                }
                                // Only the search path shows a loading dialog before handing off;
                                // the trending path below hands off directly.
                                searchResultFragment2.showLoadingDialog();
                                SearchPresenter searchPresenter = (SearchPresenter) searchResultFragment2.presenter;
                                FragmentActivity activity = searchResultFragment2.getActivity();
                                // The router pairs the presenter with the game for
                                // checkMaintainAndStart. The search path passes 3 and the trending
                                // path 2 as its first argument.
                                CallbackRouter callbackRouter = new CallbackRouter(3, searchPresenter, gameData);
                                searchPresenter.bannerLoader.checkMaintainAndStart(activity, gameData, callbackRouter);
                                return;
                            }
                            return;
                        } else {
                            TrendingDetailFragment2 trendingDetailFragment2 = (TrendingDetailFragment2) obj;
                            int defaultValue = TrendingDetailFragment2.DEFAULT_VALUE;
                            // Ignore repeated clicks within one second.
                            if (System.currentTimeMillis() - trendingDetailFragment2.timestamp < 1000) {
                                return;
                            }
                            // As on the search path, the time is recorded before the network
                            // check.
                            trendingDetailFragment2.timestamp = System.currentTimeMillis();
                            if (!MethodUtils.isNetWorkAvailable()) {
                                ToastUtils.showBlackToast(trendingDetailFragment2.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
                                return;
                            }
                            TypePagePresenter typePagePresenter = (TypePagePresenter) trendingDetailFragment2.presenter;
                            FragmentActivity activity2 = trendingDetailFragment2.getActivity();
                            CallbackRouter callbackRouter2 = new CallbackRouter(2, typePagePresenter, gameData);
                            typePagePresenter.bannerLoader.checkMaintainAndStart(activity2, gameData, callbackRouter2);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
