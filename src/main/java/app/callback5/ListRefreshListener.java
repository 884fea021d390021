/*
 * Refresh and load-more listener for RankingListDetailFragment; both handlers tell the layout they
 * are finished right away, before any data arrives.
 */
package app.callback5;

import android.text.TextUtils;

import app.fee.TypePagePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final RankingListDetailFragment fragment;

    public ListRefreshListener(RankingListDetailFragment rankingListDetailFragment) {
        this.fragment = rankingListDetailFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(true);
        RankingListDetailFragment fragment = this.fragment;
        if (fragment.pendingItems.size() == 0 && !TextUtils.isEmpty(fragment.emptyText)) {
            ToastUtils.showBlackToast(fragment.getActivity(), fragment.emptyText, null);
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        smartRefreshLayout.finishRefresh(true);
        RankingListDetailFragment fragment = this.fragment;
        // Pull-to-refresh resets paging to page 1 with offset 0 and empties pageSizes and
        // pendingItems before asking the presenter for that first page of gameType.
        fragment.page = 1;
        fragment.offset = 0;
        fragment.pageSizes.clear();
        fragment.pendingItems.clear();
        ((TypePagePresenter) fragment.presenter).loadTypedPage(fragment.gameType, fragment.page);
    }
}
