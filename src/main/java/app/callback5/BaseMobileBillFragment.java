/*
 * Base screen for a paged bill list, leaving the bill type and the page bookkeeping to subclasses.
 * initViews attaches the adapter, the empty view and the refresh handlers, and initListeners sets
 * page 1 and asks BillPresenter for it. The presenter answers through showBillList or
 * showBillError, which close the header or footer animation. A list page replaces the rows on page
 * 1 and is appended on later pages. When paging ends, the stored page is moved back so the next
 * load-more asks for the same page again.
 */
package app.callback5;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BillListData;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.extra.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseMvpFragment;
import app.contract.BillListView;
import app.fee.BillPresenter;
import app.home.BillListAdapter;
import app.savedstate.BasePresenter;

public abstract class BaseMobileBillFragment extends BaseMvpFragment<BillPresenter> implements BillListView {

    /**
     * Adapter shared by the list and the refresh callbacks; it holds every loaded row across
     * pages.
     */
    public final BillListAdapter adapter = new BillListAdapter();
    /**
     * Set only in showBillList; false once a page comes back empty or beyond the last page.
     */
    public boolean hasMore;
    public SmartRefreshLayout refreshLayout;

    /**
     * initListeners calls this with 1 just before it reads getPageNum, so it is expected to set
     * the page that getPageNum reports.
     */
    public abstract void loadPage(int pageNum);

    /**
     * The presenter takes the page and type as given; the answer arrives later through
     * showBillList or showBillError.
     */
    public final void loadBillData(int pageNum, int billType) {
        LogsAux.d("BaseMobileBillFragment", "loadBillData pageNum = " + pageNum + " , billType = " + billType);
        ((BillPresenter) this.presenter).loadBillData(pageNum, billType);
    }

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BillPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_base_mobile_bill;
    }

    @Override
    public final void initViews(View view) {
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl_root);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Shown by the adapter in place of rows whenever the list has no data.
        View inflate = View.inflate(recyclerView.getContext(), R.layout.cuckoo_view_bill_empty, null);
        ((TextView) inflate.findViewById(R.id.tv_empty)).setText(ResUtils.getString(R.string.cuckoo_bill_list_empty));
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        baseQuickAdapter.setEmptyView(inflate);
        recyclerView.setAdapter(baseQuickAdapter);
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        // One handler type serves both pull-to-refresh and load-more, each with its own instance
        // bound to this fragment.
        smartRefreshLayout.setOnRefreshListener(new BillRefreshHandler(this));
        smartRefreshLayout.setOnLoadMoreListener(new BillRefreshHandler(this));
    }

    @Override
    public final void initListeners() {
        loadPage(1);
        loadBillData(getPageNum(), getBillType());
    }

    public abstract int getPageNum();

    public abstract int getBillType();

    @Override
    public final void showBillList(BillListData billListData) {
        LogsAux.d("BaseMobileBillFragment", "onGetBillSuccess data = " + billListData + " , pageNum = " + getPageNum() + ", billType = " + getBillType());
        // A null or empty record list ends paging, whatever page counts the server sends.
        if (billListData.getRecordList() == null || billListData.getRecordList().isEmpty()) {
            this.hasMore = false;
        } else {
            // The bound is inclusive: page 3 of 3 still counts as having more, so the end is
            // detected only when a later page comes back empty.
            this.hasMore = billListData.getPageNumber() <= billListData.getTotalPageNumber();
        }
        int pageNum = getPageNum();
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        // The page number decides the mode: page 1 replaces all rows and closes the header, later
        // pages append rows and close the footer.
        if (pageNum == 1) {
            this.refreshLayout.finishRefresh(true);
            baseQuickAdapter.setNewInstance(billListData.getRecordList());
        } else {
            baseQuickAdapter.addData(billListData.getRecordList());
            // The third argument tells the layout there is no more data once hasMore is false.
            this.refreshLayout.finishLoadMore(0, true, !this.hasMore);
        }
        if (this.hasMore) {
            return;
        }
        // step back to the last page that returned data
        int pageNumber = billListData.getPageNumber() - 1;
        // Clamped so the page never falls below 1: an empty page 1 gives 0, which becomes 1, and
        // an empty page 4 sets page 3.
        if (pageNumber <= 1) {
            pageNumber = 1;
        }
        loadPage(pageNumber);
        ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_no_more_data), null);
    }

    @Override
    public final void showBillError(String str) {
        StringBuilder sb = new StringBuilder("onGetBillError msg = ");
        sb.append(str);
        sb.append(" , pageNum = ");
        sb.append(getPageNum());
        sb.append(", billType = ");
        sb.append(getBillType());
        LogsAux.d("BaseMobileBillFragment", sb.toString());
        // A failed first page still closes the header as a success, while a failed later page
        // marks the load-more as failed.
        if (getPageNum() == 1) {
            this.refreshLayout.finishRefresh(true);
        } else {
            this.refreshLayout.finishLoadMore(false);
        }
        // The toast shows the no-network text for every error; the server message is only logged.
        ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
    }
}
