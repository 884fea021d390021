/*
 * Shows a paged, four-column grid of games for the type id read from the fragment arguments, with
 * pull-to-refresh, load-more and scroll-triggered paging. requestGames posts either a
 * recommendation request or a typed page request through the TopicPresenter's model, and gives the
 * callback the current pageNumber. pageNumber, loadingMore, loadFailed, items and extraItems form
 * the paging state: loadMoreIfNeeded advances it, finishLoading rolls it back after a failure, and
 * clearData empties it. Starting a game goes through showGamePlay, which needs the activity-result
 * launcher registered in initListeners.
 */
package app.callback5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import app.base.BaseMvpFragment;
import app.callback2.GameEntryFlow;
import app.callback2.NoopTaskF;
import app.veltefen.VelteFenManager;
import app.contract.GameDetailView;
import app.data.HomeCache;
import app.fee.ListLoadCallback;
import app.fee.TopicPresenter;
import app.home.GameListAdapter;
import app.savedstate.BasePresenter;
import app.ui.CallbackDispatcher;
import app.ui.dialog.PlayerFeeDialog;
import bridge.ResponseBridge;
import helper.ToastHelper;
import app.queue.BoundedQueue;
import relay.ResponseRelay;
import androidx.activity.result.contract.ActivityResultContracts;
import selection.SelectCallback;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.MaybeUlikeBean;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class FeatureGameListFragment extends BaseMvpFragment<TopicPresenter> implements GameDetailView {

    public static final int DEFAULT_TYPE_ID = 0;
    public GameListAdapter gameAdapter;
    public GameData gameData;
    public GamePlayBean gamePlayBean;
    public GridLayoutManager layoutManager;
    public BallPulseFooter footer;
    public MaterialHeader header;
    public ImageView bgImage;
    public RecyclerView gameList;
    public SmartRefreshLayout refreshLayout;
    public TextView bgErrorText;
    public int typeId;
    /**
     * Registered in initListeners and handed to startPlay in showGamePlay, so it must exist before
     * a game is launched.
     */
    public ActivityResultLauncher launcher;
    public long lastTime = 0;
    /**
     * Page number sent with typed requests, starting at 1; loadMoreIfNeeded raises it before each
     * extra request and finishLoading lowers it again when that request fails.
     */
    public int pageNumber = 1;
    public int loadedCount = 0;
    public String emptyMessage = ResUtils.getString(R.string.cuckoo_no_more_data);
    public final ArrayList items = new ArrayList();
    public final ArrayList extraItems = new ArrayList();
    public MaybeUlikeBean recommendation = null;
    public boolean loadingMore = false;
    public boolean loadFailed = false;

    // Requests the next page once the scroll position comes near the end of the loaded list
    public static void loadMoreIfNeeded(FeatureGameListFragment featureGameListFragment, int position) {
        // All four checks must pass: no page already in flight, items not empty, the position at
        // or past a threshold built from the adapter's list size, a value taken from items, and
        // 10, and loadedCount not above items.size().
        if (!featureGameListFragment.loadingMore && featureGameListFragment.items.size() != 0 && position >= featureGameListFragment.gameAdapter.dataList.size() - ((Integer) com.ironsource.sdk.controller.y_2.f(featureGameListFragment.items, 1)).intValue() + 10 && featureGameListFragment.loadedCount <= featureGameListFragment.items.size()) {
            // pageNumber is raised before requestGames because requestGames reads it as the page
            // to fetch; loadingMore makes later scroll events skip this block until finishLoading
            // clears it.
            featureGameListFragment.pageNumber++;
            featureGameListFragment.loadingMore = true;
            featureGameListFragment.requestGames();
            ReportUtil.reportEventWithExtras(1014);
        }
    }

    @Override
    public final void hideLoading2() {
        LogsAux.e("getLoading:" + this.typeId);
    }

    @Override
    public final void initListeners() {
        requestGames();

        // registerForActivityResult has to be called before the fragment is started, so this
        // registration belongs in setup and not in a click handler; results go to a
        // CallbackDispatcher with code 28.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 28));
    }

    @Override
    public final void initViews(View view) {
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_features);
        this.header = (MaterialHeader) view.findViewById(R.id.cuckoo_feature_game_list_header);
        this.footer = (BallPulseFooter) view.findViewById(R.id.cuckoo_feature_game_list_footer);
        this.header.setColorSchemeColors(new int[]{ResUtils.getColor(R.color.cuckoo_color_6547bf)});
        this.footer.setAnimatingColor(ResUtils.getColor(R.color.cuckoo_color_6547bf));
        this.gameList = (RecyclerView) view.findViewById(R.id.cuckoo_feature_game_list);
        FragmentActivity activity = getActivity();
        GameListAdapter adapter = new GameListAdapter();
        adapter.dataList = new ArrayList<>();
        adapter.enabled = true;
        adapter.activity = activity;
        LanguageHelper.setAppLanguage(activity);
        this.gameAdapter = adapter;
        adapter.onItemClickListener = new DragClickListener(this, 1);
        // Four spans per row; GridSpanSizeLookup(0) decides how many spans each item takes.
        this.layoutManager = new GridLayoutManager(getActivity(), 4);
        this.layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        this.layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(0));
        this.gameList.setLayoutManager(this.layoutManager);
        this.gameList.setAdapter(this.gameAdapter);
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new RefreshListener(this));
        // Both scroll listeners, modes 1 and 0, receive every scroll event of the list.
        this.gameList.addOnScrollListener(new GameListScrollListener(this, 1));
        this.gameList.addOnScrollListener(new GameListScrollListener(this, 0));
        this.bgImage = (ImageView) view.findViewById(R.id.iv_h5_games_bg);
        this.bgErrorText = (TextView) view.findViewById(R.id.tv_h5_games_bg_error);
    }

    @Override
    public final void dismissWithCode(int errorCode) {
        throw null;
    }

    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        // Both values are stored before the null check, so a null gameData still replaces the
        // previous gamePlayBean.
        this.gameData = gameData;
        this.gamePlayBean = gamePlayBean;
        if (this.gameData == null) {
            ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_game_msg_null), null);
            return;
        }
        LogsAux.d("开始游戏");
        VelteFenManager.instance.startPlay(getActivity(), this.launcher, this.gameData, this.gamePlayBean, "FeaturesChildFragment");
    }

    @Override
    public final void onVisible() {
        FragmentActivity activity = getActivity();
        TopicPresenter topicPresenter = (TopicPresenter) this.presenter;
        topicPresenter.pagingLoader.getClass();
        // Only the status bar colour changes each time the fragment becomes visible; no data is
        // reloaded here.
        ToastHelper.setStatusBarColor(activity, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }

    // A type id of -1 loads the list for the current game, any other id loads a page of that type
    public final void requestGames() {
        TopicPresenter topicPresenter = (TopicPresenter) this.presenter;
        int typeId = this.typeId;
        int page = this.pageNumber;
        // Nothing is sent once the presenter's view is detached, so a call made after the fragment
        // goes away is dropped.
        if (!topicPresenter.isViewDetached()) {
            if (page <= 1) {
                ((GameDetailView) topicPresenter.view).hideLoading2();
            }
            if (typeId == -1) {
                HomeCache homeCache = HomeCache.instance;
                Integer gameId = HomeCache.getLatestGameId();
                NoopTaskF model = (NoopTaskF) topicPresenter.model;
                // The last ListLoadCallback argument tells the two branches apart, 1 here and 0
                // for typed pages; the page travels with the callback because this request body
                // carries no page number.
                ListLoadCallback callback = new ListLoadCallback(topicPresenter, page, 1);
                model.getClass();
                HashMap map = new HashMap<>();
                // gameId is sent only when HomeCache has one, so with no recent game the request
                // goes out with an empty map.
                if (gameId != null) {
                    map.put("gameId", String.valueOf(gameId));
                }
                TaggedHolder.getInstance().postJson(EventType.gameRecommend, map, new ResponseRelay(25, model, callback), 10);
            } else {
                NoopTaskF model = (NoopTaskF) topicPresenter.model;
                ListLoadCallback callback = new ListLoadCallback(topicPresenter, page, 0);
                model.getClass();
                HashMap map = new HashMap<>();
                // Both values go as strings: for typeId 7 and page 3 the map is typeId="7",
                // pageNumber="3".
                map.put("typeId", String.valueOf(typeId));
                map.put("pageNumber", String.valueOf(page));
                TaggedHolder.getInstance().postJson(EventType.typeGames, map, new ResponseBridge(18, model, callback), 10);
            }
        }
    }

    /**
     * Failure path of a page request: it clears loadingMore so scrolling can trigger again, sets
     * loadFailed, and treats page 1 and later pages differently.
     */
    public final void finishLoading(String message) {
        LogsAux.e("getLoading closeLoading:" + this.typeId);
        hideLoading();
        this.loadingMore = false;
        this.loadFailed = true;
        int page = this.pageNumber;
        // A failed first page empties the adapter and the paging state and swaps the list for the
        // error image and text; showList reverses this swap.
        if (page == 1) {
            this.gameAdapter.updateData(null, null);
            this.refreshLayout.finishRefresh(false);
            clearData();
            this.refreshLayout.setVisibility(View.GONE);
            this.bgImage.setVisibility(View.VISIBLE);
            this.bgErrorText.setVisibility(View.VISIBLE);
        } else {
            // A failed later page rolls pageNumber back so the next trigger asks for the same page
            // again: failing on page 3 leaves 2, which loadMoreIfNeeded raises back to 3.
            this.pageNumber = page - 1;
            this.refreshLayout.finishLoadMore(false);
            this.items.add(0);
            this.extraItems.clear();
        }
        // A null or empty message keeps the earlier emptyMessage, which starts as the no-more-data
        // string.
        if (!TextUtils.isEmpty(message)) {
            this.emptyMessage = message;
        }
    }

    /**
     * pageNumber is left untouched here, so a caller restarting from the first page must reset it
     * separately.
     */
    public final void clearData() {
        this.loadedCount = 0;
        this.items.clear();
        this.extraItems.clear();
        this.recommendation = null;
    }

    /** Success of a first page: the list comes back in place of the error background. */
    public final void showList() {
        this.refreshLayout.setVisibility(View.VISIBLE);
        this.bgImage.setVisibility(View.GONE);
        this.bgErrorText.setVisibility(View.GONE);
    }

    /** Tells the user that there is nothing more to load. */
    public final void showEmptyMessage(String message) {
        ToastUtils.showBlackToast(getActivity(), message, null);
    }

    @Override
    public final void showLoading() {
        // Only logs and calls hideLoading, so this hook never leaves a loading indicator on
        // screen.
        LogsAux.e("getLoading closeLoading:" + this.typeId);
        hideLoading();
    }

    public final void showSelectDialog(int firstValue, int secondValue, int thirdValue) {
        if (getChildFragmentManager() != null) {
            // The dialog receives the three values unchanged and a SelectCallback bound to this
            // fragment with code 21.
            PlayerFeeDialog.newInstance(getActivity(), firstValue, secondValue, thirdValue, new SelectCallback(this, 21)).showSafely(getChildFragmentManager());
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // requestGames casts model to NoopTaskF and onVisible dereferences pagingLoader, so both
        // must be set here before the presenter is returned.
        TopicPresenter topicPresenter = new TopicPresenter(2);
        topicPresenter.pagingLoader = new BoundedQueue(20);
        topicPresenter.topicLoader = new GameEntryFlow();
        topicPresenter.model = new NoopTaskF();
        return topicPresenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_feature;
    }

    @Override
    public final void readArguments(Bundle bundle) {
        // Bundle.getInt gives 0 when "typeID" is missing, the same as DEFAULT_TYPE_ID; a value of
        // -1 switches requestGames to the recommendation request.
        this.typeId = bundle.getInt("typeID");
    }
}
