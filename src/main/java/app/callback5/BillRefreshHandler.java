package app.callback5;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and load-more of a bill list page: a refresh asks for page 1 again, a
 * load-more for the next page while the last reply said more remain. The fragment's
 * showBillList / showBillError end the refresh or load-more.
 */
public final class BillRefreshHandler implements OnRefreshListener, OnLoadMoreListener {
    public final BaseMobileBillFragment owner;

    public BillRefreshHandler(BaseMobileBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        owner.loadPage(1);
        owner.loadBillData(owner.getPageNum(), owner.getBillType());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!owner.hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        owner.loadPage(owner.getPageNum() + 1);
        owner.loadBillData(owner.getPageNum(), owner.getBillType());
    }
}
