/*
 * Connects the bill list's pull-to-refresh and load-more gestures to PCBillActivity. A refresh
 * reloads through the activity's initData, and load-more asks the presenter for the next page.
 */
package app.ui.callback;

import com.privilin.cloud.mobile.sdk.ui.activity.PCBillActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.fee.BillPresenter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PCBillListener implements OnLoadMoreListener, OnRefreshListener {

    public final PCBillActivity activity;

    public PCBillListener(PCBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request is sent. For example, pageNum 1 becomes 2
        // and page 2 is requested; nothing here rolls it back if the load fails.
        int pageNum = activity.pageNum + 1;
        activity.pageNum = pageNum;
        LogsAux.d("PCBillActivity", "loadBillData: pageNum = " + pageNum);
        ((BillPresenter) activity.presenter).loadBillData(pageNum, 3);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.initData();
    }
}
