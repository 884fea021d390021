/*
 * Shows paged game search results in a RecyclerView inside a SmartRefreshLayout. It requests pages
 * from SearchPresenter and receives them through the CategoryView callbacks. pageIndex decides
 * both what initListeners requests and how results land. On page 1, results replace the adapter's
 * list and errors show the empty stub. On later pages, results are appended and errors appear as
 * toasts. Pull-to-refresh and load-more are both handled by RefreshLoadListener. Play requests go
 * through VelteFenManager with the result launcher registered during view setup.
 */
package app.callback5;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseMvpFragment;
import app.veltefen.VelteFenManager;
import app.contract.CategoryView;
import app.fee.SearchPresenter;
import app.home.GameSearchAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import app.savedstate.BasePresenter;
import app.ui.dialog.PlayerFeeDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseMvpFragment<SearchPresenter> implements CategoryView {

    public static final int INITIAL_VALUE = 0;
    public long lastClickTime = 0;
    public String gameName = null;
    public RecyclerView resultList;
    public GameSearchAdapter resultAdapter;
    /**
     * Starts at 1. This class only reads it, to choose between replacing and appending results and
     * between the empty stub and a toast on error.
     */
    public int pageIndex = 1;

    public SmartRefreshLayout refreshLayout;
    public MaterialHeader refreshHeader;
    public BallPulseFooter refreshFooter;
    public ActivityResultLauncher<Intent> launcher;
    public ViewStub emptyStub;

    @Override
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            // The value read from "game_name" here is later overwritten in initListeners by the
            // "key" argument.
            gameName = bundle.getString("game_name");

        }
    }

    @Override
    public final void initViews(View view) {
        resultList = (RecyclerView) view.findViewById(R.id.recyclerview_search);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartrefreshlayout_search_list);
        refreshHeader = (MaterialHeader) view.findViewById(R.id.cuckoo_search_list_header);
        refreshFooter = (BallPulseFooter) view.findViewById(R.id.cuckoo_search_list_footer);

        refreshHeader.setColorSchemeColors(new int[]{ResUtils.getColor(R.color.cuckoo_color_6547bf)});
        refreshFooter.setAnimatingColor(ResUtils.getColor(R.color.cuckoo_color_6547bf));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        resultList.setLayoutManager(layoutManager);

        resultAdapter = new GameSearchAdapter(getActivity(), 0);
        resultList.setAdapter(resultAdapter);
        emptyStub = view.findViewById(R.id.view_stub);
        resultAdapter.inflater = (new MultiCallback2(this, 8));

        // The same listener class handles both gestures, with a separate instance for each.
        refreshLayout.setOnRefreshListener(new RefreshLoadListener(this));
        refreshLayout.setOnLoadMoreListener(new RefreshLoadListener(this));

        // androidx requires registration before the fragment reaches STARTED. showGamePlay hands
        // this launcher to VelteFenManager.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 14));
    }

    @Override
    public final void showCategories(ArrayList categories) {
    }

    @Override
    public final void showCategoryError(String errorMessage) {
        hideLoading();
        // Both refresh and load-more are closed as failed, whichever one was running, so no
        // spinner stays up. A null or empty message only hides loading.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (!TextUtils.isEmpty(errorMessage)) {
            if (pageIndex == 1) {
                emptyStub.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showBlackToast(getActivity(), errorMessage, null);
            }
        }
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showGames(List categories) {
        // When detached it returns before finishing the refresh indicators.
        if (getActivity() == null) return;

        // The indicators finish at once. The adapter update goes through runOnUiThread, which runs
        // it immediately when already on the UI thread and posts it otherwise.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);

        getActivity().runOnUiThread(() -> {
            if (pageIndex == 1) {
                resultAdapter.setGames(categories);
            } else {
                resultAdapter.appendGames(categories);
            }
        });
    }

    @Override
    public final void showMoreGames(List games) {
    }

    @Override
    public final void initListeners() {
        showLoadingDialog();
        // Fragment arguments must be present. The search term comes from the "key" entry and is
        // sent along with the current pageIndex.
        gameName = getArguments().getString("key");
        String name = gameName;
        presenter.searchGames(pageIndex, name);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_result_search;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void dismissWithCode(int gameId) {
        // Opens the fee dialog for the given game on the child fragment manager.
        if (getChildFragmentManager() != null) {
            PlayerFeeDialog.newInstance(getActivity(), 6, 1, gameId, new MultiCallbackHandler(this, 11)).showSafely(getChildFragmentManager());
        }
    }

    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        VelteFenManager instance = VelteFenManager.instance;
        ActivityResultLauncher<Intent> launcher = this.launcher;
        instance.startPlay(getActivity(), launcher, gameData, gamePlayBean, "SearchFragment");
    }

    public final void showNoMoreData() {
        throw null;
    }

}
