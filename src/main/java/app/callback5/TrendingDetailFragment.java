/*
 * Paged list of trending or app-area games, chosen by the "game_type" argument, with a matching
 * title. initListeners reports the type and asks TypePagePresenter for the current page. The
 * presenter answers through showTopicGames, which adds a section and records the row count, or
 * showTopicError, which steps the page back and records a count of 0. TrendingRefreshHandler reads
 * and resets the same paging fields (pageNumber, offset, loadedCounts, items, emptyText), so the
 * two classes share this state.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import analytics.ReportUtil;
import app.base.BaseMvpFragment;
import app.veltefen.VelteFenManager;
import app.contract.TopicView;
import app.fee.TypePagePresenter;
import app.home.HomeListAdapter;
import app.savedstate.BasePresenter;
import app.ui.callback.ActivityFinishTask;
import app.ui.dialog.PlayerFeeDialog;
import app.widget.TitleBarBuilder;

public class TrendingDetailFragment extends BaseMvpFragment<TypePagePresenter> implements TopicView {

    public static final int DEFAULT_INDEX;
    public HomeListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Cleared by both the success and the error callback.
     */
    public boolean loading = false;
    public ActivityResultLauncher launcher;
    public MaterialHeader header;
    public BallPulseFooter footer;
    public SmartRefreshLayout refreshLayout;
    public String title = null;
    public int pageNumber = 1;
    public int offset = 0;
    public long lastClickTime = 0;
    /**
     * One entry per answer: the row count of each loaded page, or 0 for a page that failed.
     */
    public final ArrayList loadedCounts = new ArrayList();
    /**
     * Rows of the latest page after the first; cleared on error and refresh, and an empty list
     * makes load-more show emptyText.
     */
    public final ArrayList items = new ArrayList();
    public int gameType;
    /**
     * Message shown when load-more has nothing; it starts as the no-more-data text and is replaced
     * by the last error message that was not empty.
     */
    public String emptyText = ResUtils.getString(R.string.cuckoo_no_more_data);

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void showTopic(SpecialTopicBean specialTopicBean, int position) {
    }

    @Override
    public final void initListeners() {
        // The report extras hold the mapped code for the current game type as a string.
        ReportUtil.reportEventWithExtras(1019, String.valueOf(ReportUtil.mapCodeToEvent(this.gameType)));
        showLoadingDialog();
        ((TypePagePresenter) this.presenter).loadTypedPage(this.gameType, this.pageNumber);
    }

    @Override
    public final void initViews(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_trending_detail);
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartrefreshlayout_trending_detail);
        this.header = (MaterialHeader) view.findViewById(R.id.cuckoo_trending_detail_header);
        this.footer = (BallPulseFooter) view.findViewById(R.id.cuckoo_trending_detail_footer);
        this.header.setColorSchemeColors(new int[]{ResUtils.getColor(R.color.cuckoo_color_6547bf)});
        this.footer.setAnimatingColor(ResUtils.getColor(R.color.cuckoo_color_6547bf));
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(new TrendingRefreshHandler(this));
        smartRefreshLayout.setOnLoadMoreListener(new TrendingRefreshHandler(this));
        this.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 7));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        HomeListAdapter homeListAdapter = new HomeListAdapter(getActivity(), 3);
        this.adapter = homeListAdapter;
        this.recyclerView.setAdapter(homeListAdapter);
        // The launcher is created here in initViews and is used by showGamePlay when a game
        // starts.
        this.launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 16));
        this.adapter.auxData = new MultiCallbackHandler(this, 13);
    }

    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        VelteFenManager.instance.startPlay(getActivity(), this.launcher, gameData, gamePlayBean, "TrendingDetailFragment");
    }

    @Override
    public final void initHeader(Context context, ViewGroup viewGroup) {
        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(context, viewGroup, 1);
        // The bar takes the pages' primary background colour.
        titleBarBuilder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        titleBarBuilder.title = this.title;
        // Given as a colour resource id, while backgroundColor above receives an already resolved
        // colour value.
        titleBarBuilder.titleColor = R.color.cuckoo_white;
        titleBarBuilder.listener = new ActivityFinishTask(this, 12);
        titleBarBuilder.build();
    }

    @Override
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            int gameType = bundle.getInt("game_type", 0);
            this.gameType = gameType;
            // Type 7 picks the app-area title; any other type, including a missing key (0), picks
            // the trending title.
            this.title = ResUtils.getString(gameType == 7 ? R.string.cuckoo_rank_app_area : R.string.cuckoo_onetap_trending);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TypePagePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_trending_detail;
    }

    @Override
    public final void showTopicGames(int page, List list) {
        hideLoading();
        this.loading = false;
        // Page 1 is passed straight to the adapter; later pages are copied into items first so the
        // refresh handler can tell whether the last page was empty.
        if (page == 1) {
            this.adapter.addTrendingSection(page, list);
        } else {
            ArrayList arrayList = this.items;
            arrayList.clear();
            arrayList.addAll(list);
            if (arrayList != null) {
                this.adapter.addTrendingSection(page, arrayList);
            }
        }
        // Recorded after the adapter update, for the first page as well as later ones.
        this.loadedCounts.add(Integer.valueOf(list.size()));
    }

    @Override
    public final void showTopicError(String str) {
        this.loading = false;
        this.items.clear();
        int pageNumber = this.pageNumber;
        // A failed later page moves the counter back, for example from 3 to 2, and records 0 rows;
        // a failed first page instead shows the message as a toast.
        if (pageNumber > 1) {
            // the failed page was not loaded, so the counter steps back
            this.pageNumber = pageNumber - 1;
            this.loadedCounts.add(0);
        } else if (!TextUtils.isEmpty(str)) {
            ToastUtils.showBlackToast(getActivity(), str, null);
        }
        // An empty message keeps the previous emptyText.
        if (!TextUtils.isEmpty(str)) {
            this.emptyText = str;
        }
        hideLoading();
    }

    @Override
    public final void dismissWithCode(int code) {
        FragmentActivity activity = getActivity();
        // If the fragment is no longer attached to an activity, no dialog is shown.
        if (activity != null) {
            PlayerFeeDialog.newInstance(getActivity(), 6, 1, code, new ActionCallback(this, 4)).showSafely(activity.getSupportFragmentManager());
        }
    }
}
