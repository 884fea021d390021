/*
 * Shows one ranked game list, chosen by the game_type argument, with pull-to-refresh and load-more
 * paging. readArguments maps the type to a header title. initListeners reports the view and asks
 * the presenter for the current page, which is 1 at start. The presenter answers through
 * showTopicGames or showTopicError. Results reach the adapter through addItems keyed by page and
 * type, pageSizes records each response's size, and a failed later page moves page back by one.
 * Play goes through VelteFenManager with a launcher registered in initViews.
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

import app.action.ActionHandler;
import app.base.BaseMvpFragment;
import app.veltefen.VelteFenManager;
import app.contract.TopicView;
import app.fee.TypePagePresenter;
import app.home.MultiTypeAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import app.savedstate.BasePresenter;
import app.ui.callback.ActivityFinishTask;
import app.ui.dialog.PlayerFeeDialog;
import app.widget.TitleBarBuilder;
import analytics.ReportUtil;

public class RankingListDetailFragment extends BaseMvpFragment<TypePagePresenter> implements TopicView {

    public final static int defaultValue = 0;
    public RecyclerView rankingList;
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public BallPulseFooter footer;
    public MultiTypeAdapter rankingAdapter;
    /**
     * Set from the game_type argument; 0 when the key is absent, and left at 0 when no bundle is
     * given.
     */
    public int gameType;

    public ActivityResultLauncher launcher;
    public long lastTime = 0;
    /**
     * Stays null unless readArguments finds one of the listed types.
     */
    public String title = null;
    /**
     * page is the last page requested, and showTopicError steps it back by one after a failed
     * later page.
     */
    public int page = 1, offset = 0;
    /**
     * One entry per response: the item count on success, or 0 for a failed page after the first.
     */
    public final ArrayList pageSizes = new ArrayList();

    /**
     * Reused buffer for pages after the first; cleared before each copy and on every error.
     */
    public final ArrayList pendingItems = new ArrayList<>();

    /**
     * Reset to false on every success and every error.
     */
    public boolean loading = false;

    @Override
    public final void showTopic(SpecialTopicBean topicBean, int p ) {
    }

    @Override
    public final void showTopicGames(int p , List list) {
        hideLoading();
        loading = false;
        // Page 1 passes the presenter's list straight to the adapter, while later pages are copied
        // into pendingItems first.
        if (p == 1) {
            rankingAdapter.addItems(p, gameType, list);
        } else {
            pendingItems.clear();
            pendingItems.addAll(list);
            if (pendingItems != null) {
                rankingAdapter.addItems(p, gameType, pendingItems);
            }
        }
        // Recorded after the adapter call; pages of 20, 20 and 7 items give [20, 20, 7].
        pageSizes.add(list.size());
    }

    /**
     * Text for the no-more-data state; any non-empty error message replaces it.
     */
    public String emptyText = ResUtils.getString(R.string.cuckoo_no_more_data);

    @Override
    public final void showTopicError( String msg) {
        pendingItems.clear();
        // A failed later page, such as page 3, adds 0 to pageSizes and sets page back to 2.
        if (page > 1) {
            pageSizes.add(0);
            page = page - 1;
        } else {
            // On page 1, emptyText takes msg even when it is empty, and a toast appears only for a
            // non-empty message.
            emptyText = msg;
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showBlackToast(RankingListDetailFragment.this.getActivity() , emptyText, null);
            }
        }
        hideLoading();
        loading = false;
        // For later pages, emptyText changes only when msg has text.
        if (!TextUtils.isEmpty(msg)) {
            emptyText = msg;
        }
    }

    @Override
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            gameType = bundle.getInt("game_type", 0);
            int stringRes;
            switch (gameType) {
                case 1:
                    stringRes = R.string.cuckoo_onetap_most_played;
                    break;
                case 2:
                    stringRes = R.string.cuckoo_onetap_latest;
                    break;
                case 5:
                    stringRes = R.string.cuckoo_onetap_trending;
                    break;
                case 6:
                    stringRes = R.string.cuckoo_onetap_coming;
                    break;
                case 8:
                    stringRes = R.string.cuckoo_editor_recommend;
                    break;
                // Unlisted types return here and leave title null for initHeader.
                default:
                    return;
            }

            title = ResUtils.getString(stringRes);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_rankinglist_detail;
    }

    @Override
    public final void initViews(View view) {
        rankingList = view.findViewById(R.id.recyclerview_rankinglist_detail);
        refreshLayout = view.findViewById(R.id.smartrefreshlayout_ranking_list_detail);
        header = (MaterialHeader)view.findViewById(R.id.cuckoo_ranking_list_detail_header);
        footer = (BallPulseFooter)view.findViewById(R.id.cuckoo_ranking_list_detail_footer);
        // The pull header and the load-more footer use the same accent colour.
        header.setColorSchemeColors(new int[]{ResUtils.getColor(R.color.cuckoo_color_6547bf)});
        footer.setAnimatingColor(ResUtils.getColor(R.color.cuckoo_color_6547bf ));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rankingList.setLayoutManager(linearLayoutManager);

        rankingAdapter = new MultiTypeAdapter(getActivity(), 2);
        rankingList.setAdapter(rankingAdapter);

        // Results of play started by showGamePlay come back to MultiCallbackHandler mode 8.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackHandler(this, 8));

        rankingAdapter.today = new ActionHandler(this, 29);

        // Refresh and load-more each get their own ListRefreshListener instance bound to this
        // fragment.
        refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ListRefreshListener(this));

        rankingList.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 4));
    }

    @Override
    public final void initHeader(Context context, ViewGroup rootView) {
        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(context, rootView , 1);
        titleBarBuilder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        titleBarBuilder.title = title;
        titleBarBuilder.titleColor = R.color.cuckoo_white;
        titleBarBuilder.listener = new ActivityFinishTask(this , 8);
        titleBarBuilder.build();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TypePagePresenter();
    }

    @Override
    public final void initListeners() {
        // The reported extra is the game type mapped through ReportUtil.mapCodeToEvent, not the
        // raw value.
        ReportUtil.reportEventWithExtras(1019, String.valueOf(ReportUtil.mapCodeToEvent(gameType)));
        // The dialog opens before the request, and both response paths call hideLoading.
        showLoadingDialog();
        ((TypePagePresenter) presenter).loadTypedPage(gameType , page);
    }

    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        VelteFenManager.instance.startPlay(getActivity() , launcher ,gameData, gamePlayBean, "RankingListDetailFragment");
    }

    @Override
    public final void dismissWithCode(int consumeTimeId) {
        FragmentActivity activity =  getActivity();
        // The fee dialog opens only while the fragment is attached to an activity; it receives 6,
        // the given consumeTimeId and 1, and reports back through MultiCallback2 mode 6.
        if (activity != null) {
            PlayerFeeDialog.newInstance(getActivity(), 6, consumeTimeId, 1,  new MultiCallback2(this, 6)).showSafely(activity.getSupportFragmentManager());
        }
    }

}
