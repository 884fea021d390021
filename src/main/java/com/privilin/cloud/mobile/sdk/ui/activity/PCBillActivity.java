/*
 * Shows the PC time-billing history as a paged list with pull-to-refresh and load-more. initViews
 * sets up the toolbar, an empty-state view and the RecyclerView, and registers PCBillListener for
 * both gestures. initData asks BillPresenter for the first page. Results come back through the
 * BillListView callbacks showBillList and showBillError. Both use the shared pageNum to tell a
 * first-page refresh from a later page, and hasNextPage to decide whether more can be loaded.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.entity.BillListData;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.contract.BillListView;
import app.fee.BillPresenter;
import app.home.BillListAdapter;
import app.savedstate.BasePresenter;
import app.ui.callback.PCBillListener;
import helper.ToastHelper;

/**
 * @Description: Pc包时计费页面
 */

public class PCBillActivity extends BaseActivity<BillPresenter> implements BillListView {
    /**
     * Page currently requested; 1 marks a refresh, and any larger value marks a load-more. Both
     * result callbacks branch on it.
     */
    public int pageNum = 1;
    public SmartRefreshLayout refreshLayout;
    public final BillListAdapter billAdapter = new BillListAdapter();
    /**
     * Recomputed from each response and passed to the refresh layout as the no-more-data flag.
     */
    public boolean hasNextPage = false;

    public static void start(Context context) {
        LogsAux.d("PCBillActivity",  "start: context = " + context);
        Intent starter = new Intent(context, PCBillActivity.class);
        context.startActivity(starter);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BillPresenter();
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_pcbill;
    }

    @Override
    public final void initData() {
        // Resetting to 1 makes the response take the refresh branch of showBillList, which uses
        // setNewInstance instead of addData.
        pageNum = 1;
        LogsAux.d("PCBillActivity",  "loadBillData: pageNum = " + pageNum);
        presenter.loadBillData(pageNum, 3);
    }

    @Override
    public final void initViews() {
        // 设置标题栏颜色
        @ColorInt int color = presenter.billPaging.getPrimaryColor();
        ToastHelper.setStatusBarColor(this, color);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(ResUtils.getString(R.string.cuckoo_bill_tile));
        findViewById(R.id.tv_mock).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_tab_title)).setText(ResUtils.getString(R.string.cuckoo_tab_duration_top_up));
        refreshLayout = findViewById(R.id.srl_root);
        //RecycleView
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // Inflated without a parent and given the no-bills text, then set as the adapter's empty
        // view.
        View loadEmptyView = View.inflate(recyclerView.getContext(), R.layout.cuckoo_view_bill_empty, null);
        ((TextView) loadEmptyView.findViewById(R.id.tv_empty)).setText(ResUtils.getString(R.string.cuckoo_bill_list_empty));
        billAdapter.setEmptyView(loadEmptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(billAdapter);
        // Separate PCBillListener instances, each holding this activity, handle the refresh and
        // load-more gestures.
        refreshLayout.setOnRefreshListener(new PCBillListener(this));
        refreshLayout.setOnLoadMoreListener(new PCBillListener(this));
    }

    @Override
    public final void showBillList(BillListData data) {
        LogsAux.d("PCBillActivity",  "onGetBillSuccess: data = " + data);
        // A null or empty record list always ends paging. Otherwise a page whose number does not
        // exceed the total counts as having more; for example, page 2 of 5 gives true.
        if (data.getRecordList() != null && !data.getRecordList().isEmpty()) {
            hasNextPage = data.getPageNumber() <= data.getTotalPageNumber();
        } else {
            hasNextPage = false;
        }
        // The first page stops the refresh indicator. Later pages stop load-more with no delay and
        // success, and mark no more data when hasNextPage is false.
        if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
            billAdapter.setNewInstance(data.getRecordList());
        } else {
            billAdapter.addData(data.getRecordList());
            refreshLayout.finishLoadMore(0, true, !hasNextPage);
        }
        if (!hasNextPage) {
            // At the end of data, pageNum drops to one below the page just returned, with a floor
            // of 1. Page 4 gives 3, and page 1 gives 0, which is clamped to 1.
            pageNum = data.getPageNumber() - 1;
            if (pageNum <= 1) {
                pageNum = 1;
            }
            onMessage2(ResUtils.getString(R.string.cuckoo_no_more_data));
        }
    }

    @Override
    public final void showBillError(String msg) {
        LogsAux.d("PCBillActivity", "onGetBillError: msg = " + msg);
        // Stops whichever indicator pageNum implies is running, then shows the no-network text;
        // msg is only logged.
        if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
        onMessage2(ResUtils.getString(R.string.cuckoo_no_network));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
