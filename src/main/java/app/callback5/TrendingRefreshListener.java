package app.callback5;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and pull-up of a topic's game list (TrendingDetailFragment2). A refresh resets
 * the paging and asks for page 1 again; pulling up only ends the gesture (further pages come as
 * the list scrolls) and, when nothing has been loaded, tells the user why.
 */
public final class TrendingRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final TrendingDetailFragment2 owner;

    public TrendingRefreshListener(TrendingDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(true);
        owner.page = 1;
        owner.loadedCount = 0;
        owner.pageSizes.clear();
        owner.loading = true;
        owner.presenter.loadTopicPage(owner.topicId, owner.page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(true);
        if (owner.adapter.games.isEmpty() && !TextUtils.isEmpty(owner.emptyText)) {
            ToastUtils.showBlackToast(owner.getActivity(), owner.emptyText, null);
        }
    }
}
