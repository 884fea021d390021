/*
 * Topic detail screen: a vertical game list inside a refresh layout with a pull header and a
 * load-more footer. readArguments takes the topic id and title, initViews wires the refresh
 * listeners, the adapter and the result launcher, and initListeners requests the current page. The
 * presenter answers through showTopic and showTopicError, which update the adapter, page,
 * pageSizes and emptyText. Play requests go to VelteFenManager with the launcher, and fee codes
 * open a dialog in the activity's fragment manager.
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

import app.home.GameFeaturesAdapter;
import app.base.BaseMvpFragment;
import app.ui.callback.ActivityFinishTask;
import app.veltefen.VelteFenManager;
import app.contract.TopicView;
import app.ui.dialog.PlayerFeeDialog;
import app.savedstate.BasePresenter;
import app.fee.TypePagePresenter;
import app.widget.TitleBarBuilder;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TrendingDetailFragment2 extends BaseMvpFragment<TypePagePresenter> implements TopicView {
    public static final int DEFAULT_VALUE = 0;
    public MaterialHeader header;
    public BallPulseFooter footer;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public GameFeaturesAdapter adapter;
    public ActivityResultLauncher resultLauncher;
    public long timestamp = 0L;
    public int topicId;
    public String gameTitle = null;
    // 用于翻页

    public int page = 1;
    public int loadedCount = 0;
    /** Time of the last accepted start tap on a game card (taps within a second are ignored). */
    public long lastClickTime;

    /**
     * Holds one entry per finished response: the number of games received, or 0 for a null topic
     * or a failed page above 1. A failed first page adds nothing.
     */
    public final ArrayList pageSizes = new ArrayList();
    /**
     * showTopic stores the bean here only when pageSize is not 1. The load-more handler reads it
     * to decide whether to show emptyText.
     */
    public SpecialTopicBean topic = null;
    /**
     * Cleared by both showTopic and showTopicError whenever a response arrives.
     */
    public boolean loading = false;
    /**
     * Starts as the no-more-data string and is replaced by any non-empty error message.
     */
    public String emptyText = ResUtils.getString(R.string.cuckoo_no_more_data);//关于榜单，使用接口返回的msg作为提示语

    @Override
    public final void readArguments(Bundle bundle) {
        // A null bundle leaves topicId at 0 and gameTitle null, so the title bar gets no title.
        if (bundle != null) {
            topicId = bundle.getInt("topic_id");
            gameTitle = bundle.getString("game_title");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_trending_detail;
    }

    @Override
    public final void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerview_trending_detail);
        refreshLayout = rootView.findViewById(R.id.smartrefreshlayout_trending_detail);
        header = rootView.findViewById(R.id.cuckoo_trending_detail_header);
        footer = rootView.findViewById(R.id.cuckoo_trending_detail_footer);
        header.setColorSchemeColors(new int[]{ResUtils.getColor(R.color.cuckoo_color_6547bf)});
        footer.setAnimatingColor(ResUtils.getColor(R.color.cuckoo_color_6547bf));
        // Each listener gets its own TrendingRefreshListener instance bound to this fragment.
        refreshLayout.setOnRefreshListener(new TrendingRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new TrendingRefreshListener(this));
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 5));

        //设置布局类型
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        //设置 adapter
        FragmentActivity activity = getActivity();
        adapter = new GameFeaturesAdapter();
        // The adapter starts with an empty list so that showTopic can clear it or append to it.
        adapter.games = new ArrayList<>();
        adapter.context = activity;
        LanguageHelper.setAppLanguage(activity);
        recyclerView.setAdapter(adapter);
        // Play results come back to ResultCallback(this, 2).
        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 2));
    }

    @Override
    public final void initListeners() {
        showLoadingDialog();
        presenter.loadTopicPage(topicId, page);
    }

    @Override
    public final void initHeader(Context context, ViewGroup container) {
        // The title bar takes the topic title from the arguments, and its back action is
        // ActivityFinishTask(this, 11).
        TitleBarBuilder barBuilder = new TitleBarBuilder(context, container, 1);
        barBuilder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        barBuilder.title = gameTitle;
        barBuilder.titleColor = R.color.cuckoo_white;
        barBuilder.listener = new ActivityFinishTask(this, 11);
        barBuilder.build();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TypePagePresenter();
    }

    @Override
    public final void showTopic(SpecialTopicBean topic, int pageSize) {
        loading = false;
        hideLoading();
        // For example, page 2 with 5 games stores the topic, appends 5 games and records 5, while
        // a null topic on page 2 only records 0. Page 1 with 8 games replaces the list with those
        // 8 and records 8.
        if (pageSize != 1) {
            this.topic = topic;
            if (topic == null) {
                pageSizes.add(0);
                return;
            }
        }
        //数据请求成功
        GameFeaturesAdapter adapter = this.adapter;
        List<GameData> list = topic.getGameList();
        //刷新
        ArrayList adapterGames = adapter.games;
        // Only the first page clears earlier rows; later pages append.
        if (pageSize == 1) {
            if (adapterGames.size() > 0) {
                adapterGames.clear();
            }
        }
        adapterGames.addAll(list);
        adapter.notifyDataSetChanged();
        pageSizes.add(topic.getGameList().size());
    }

    @Override
    public final void showTopicGames(int pageSize, List datas) {
    }

    @Override
    public final void showTopicError(String str) {
        loading = false;
        // For example, a failure on page 3 sets page to 2 and records 0 without a toast, while a
        // failure on page 1 toasts the message if it has one.
        if (page > 1) {
            page--;
            pageSizes.add(0);
        } else if (!TextUtils.isEmpty(str)) {
            ToastUtils.showBlackToast(getActivity(), str, null);
        }
        hideLoading();
        // A non-empty message becomes the text that the load-more handler shows later.
        if (!TextUtils.isEmpty(str)) {
            emptyText = str;
        }
    }

    @Override
    public final void showGamePlay(GameData game, GamePlayBean playBean) {
        //开始玩游戏
        VelteFenManager.instance.startPlay(getActivity(), resultLauncher, game, playBean, "SpecialTopic1Fragment");
    }

    @Override
    public final void dismissWithCode(int code) {
        FragmentActivity activity = getActivity();
        // Skipped when the fragment has no activity. The dialog (category 6, source 1, code as
        // position) is shown through the activity's support fragment manager and reports to
        // MultiCallback(this, 15).
        if (activity != null) {
            PlayerFeeDialog.newInstance(getActivity(), 6, 1, code, new MultiCallback(this, 15))
                    .showSafely(activity.getSupportFragmentManager());
        }
    }
}
