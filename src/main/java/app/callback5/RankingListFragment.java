/*
 * Shows one ranking list of the parent search screen as a vertical list of games. readArguments
 * picks the list out of the parent's rankingBeans by the index in its arguments and keeps the list
 * type, and initViews hands both to a rank adapter, so the arguments must be read before the views
 * are built. Starting a game goes through the shared play manager with a result launcher
 * registered in initListeners, and fee dialogs are shown as child fragments.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.veltefen.VelteFenManager;
import app.contract.ReportDetailView;
import app.fee.ListPresenter;
import app.home.GameRankAdapter2;
import app.savedstate.BasePresenter;
import app.ui.dialog.PlayerFeeDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import helper.ToastHelper;
import app.callback2.GameListModel;
import app.queue.BoundedQueue;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.ArrayList;

public class RankingListFragment extends BaseMvpFragment<ListPresenter> implements ReportDetailView {

    public static final int DEFAULT_PAGE = 0;

    public RecyclerView rankingRecycler;
    public ArrayList gameLists;
    public int rankingType;
    public GameRankAdapter2 rankingAdapter;
    public long lastRequestTime = 0L;
    public ActivityResultLauncher activityLauncher;

    @Override
    public void readArguments(Bundle bundle) {
        try {
            // If the parent is not a SearchFragment, its list is unset or the index is out of
            // range, the exception is swallowed and gameLists keeps its previous value, null on a
            // fresh instance; rankingType is still read below.
            SearchFragment parent = (SearchFragment) getParentFragment();
            gameLists = ((RankingListBean) parent.rankingBeans.get(bundle.getInt("key_ranking_list"))).getGameList();
        } catch (Exception e) {
        }
        rankingType = bundle.getInt("key_ranking_list_type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.cuckoo_fragment_search_rankinglist;
    }

    @Override
    public void initViews(View parent) {
        rankingRecycler = parent.findViewById(R.id.recyclerview_rankinglist);
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rankingRecycler.setLayoutManager(layoutManager);
        FragmentActivity activity = getActivity();
        GameRankAdapter2 adapter = new GameRankAdapter2();
        adapter.moreViewType = 1;
        adapter.context = activity;
        // games receives gameLists as it stands, including null when the lookup in readArguments
        // failed.
        adapter.games = gameLists;
        adapter.mode = rankingType;
        rankingAdapter = adapter;
        rankingRecycler.setAdapter(adapter);
        rankingAdapter.rankCallback = new MultiCallback(this, 13);
    }

    @Override
    public void initListeners() {
        // AndroidX accepts registerForActivityResult only while the fragment is at most CREATED,
        // so this stays in setup; showGamePlay later hands the launcher to the play manager so the
        // play screen's result reaches the handler given here.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackHandler(this, 10));
    }

    @Override
    public void showGamePlay(GameData game, GamePlayBean entry) {
        VelteFenManager.instance.startPlay(getActivity(), activityLauncher, game, entry, "RankingListFragment");
    }

    @Override
    public void onVisible() {
        FragmentActivity activity = getActivity();
        // The status bar colour is reapplied on every visibility change, not only once at
        // creation.
        ToastHelper.setStatusBarColor(activity, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }

    public void showFeeDialog(int source, int mode, int type) {
        // The dialog is attached to this fragment's child manager, and ActionCallback with
        // selector 1 receives its outcome.
        if (getChildFragmentManager() != null) {
            PlayerFeeDialog dialog = PlayerFeeDialog.newInstance(getActivity(), source, mode, type, new ActionCallback(this, 1));
            dialog.showSafely(getChildFragmentManager());
        }
    }

    @Override
    public void initHeader(Context context, ViewGroup actionBar) {
    }

    @Override
    public void showLoading() {
        throw null;
    }

    public void hideLoading2() {
        throw null;
    }

    @Override
    public void dismissWithCode(int type) {
        throw null;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is assembled with its paging and model helpers before being handed back to
        // the base fragment.
        ListPresenter listPresenter = new ListPresenter(2);
        listPresenter.pagingLoader = new BoundedQueue(20);
        listPresenter.gameListModel = new GameListModel();
        listPresenter.model = new BoundedQueue(19);
        return listPresenter;
    }
}
