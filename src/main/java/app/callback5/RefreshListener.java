/*
 * Connects SmartRefreshLayout's pull-to-refresh and load-more callbacks to the owner
 * FeatureGameListFragment's paging fields and its requestGames call.
 */
package app.callback5;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import analytics.ReportUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final FeatureGameListFragment owner;

    public RefreshListener(FeatureGameListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        FeatureGameListFragment owner = this.owner;

        // With typeId -1, the empty case is a null recommendation; otherwise it is an empty
        // extraItems list. Either case counts only after a failed load. Then the empty message is
        // shown and load-more is finished at once, so the footer does not keep waiting.
        if ((owner.typeId == -1) ? (owner.recommendation == null && owner.loadFailed) : (owner.extraItems.size() == 0 && owner.loadFailed)) {
            owner.showEmptyMessage(owner.emptyMessage);
            owner.refreshLayout.finishLoadMore(true);
        } else if (!owner.loadingMore) {
            // As loadMoreIfNeeded: the next page is requested, and its answer ends the load-more.
            owner.pageNumber++;
            // Set before the request, so a second load-more callback is ignored until this page's
            // answer arrives.
            owner.loadingMore = true;
            owner.requestGames();
        }

    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        ReportUtil.reportEventWithExtras(1013);
        FeatureGameListFragment owner = this.owner;
        // A refresh restarts paging: page 1, no counted items and an empty list, before the new
        // request goes out. Event 1013 is reported first.
        owner.pageNumber = 1;
        owner.loadedCount = 0;
        owner.items.clear();
        owner.requestGames();
    }
}
