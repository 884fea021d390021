/*
 * Pull-to-refresh and load-more handler for TrendingDetailFragment, working directly on that
 * fragment's paging fields. Refresh resets the paging state and asks for page 1 again. Load-more
 * sends no request; it closes the footer and shows emptyText when the latest page left no rows.
 */
package app.callback5;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.fee.TypePagePresenter;

public final class TrendingRefreshHandler implements OnLoadMoreListener, OnRefreshListener {

    public final TrendingDetailFragment owner;

    public TrendingRefreshHandler(TrendingDetailFragment trendingDetailFragment) {
        this.owner = trendingDetailFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(true);
        TrendingDetailFragment trendingDetailFragment = this.owner;
        // Empty items means the latest later page had no rows, failed, or has not loaded yet; then
        // the stored message appears when it is not empty.
        if (trendingDetailFragment.items.size() == 0) {
            String str = trendingDetailFragment.emptyText;
            if (!TextUtils.isEmpty(str)) {
                ToastUtils.showBlackToast(trendingDetailFragment.getActivity(), str, null);
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // The header closes before the reload, and the page counter, offset, counts and rows are
        // reset so page 1 starts from a clean state.
        smartRefreshLayout.finishRefresh(true);
        TrendingDetailFragment trendingDetailFragment = this.owner;
        trendingDetailFragment.pageNumber = 1;
        trendingDetailFragment.offset = 0;
        trendingDetailFragment.loadedCounts.clear();
        trendingDetailFragment.items.clear();
        ((TypePagePresenter) trendingDetailFragment.presenter).loadTypedPage(trendingDetailFragment.gameType, trendingDetailFragment.pageNumber);
    }
}
