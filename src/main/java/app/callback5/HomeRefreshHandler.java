package app.callback5;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and load-more of the PC games page: a refresh loads page 1 again, a load-more
 * the next page (the page callback moved pageNumber on when the last page brought games).
 */
public final class HomeRefreshHandler implements OnRefreshListener, OnLoadMoreListener {
    public final HomePcFragment owner;

    public HomeRefreshHandler(HomePcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(true);
        owner.pageNumber = 1;
        owner.loadPcGames();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(true);
        owner.loadPcGames();
    }
}
