/*
 * Shows the daily tasks list, passing a sign-in bean from the arguments to the list adapter.
 * readArguments takes the bean, initViews finds the list and the header and wires the back button
 * and scroll listener, and initListeners builds the adapter with a single "onetap" row, shows the
 * loading dialog and asks BannerPresenter for banners. onResume redraws the list each time the
 * screen returns to view.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;

import java.util.ArrayList;

import app.base.BaseMvpFragment;
import app.callback4.MultiCallback;
import app.contract.BasePresenterView;
import app.fee.BannerPresenter;
import app.home.DailyTaskAdapter;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;
import app.ui.dialog.DialogCallback;

public class DailyTasksFragment extends BaseMvpFragment<BannerPresenter> implements BasePresenterView, DialogCallback {

    public DailyTaskAdapter adapter;
    /**
     * Stays null unless the arguments bundle carries a bean under "id"; the adapter receives it as
     * is.
     */
    public SigninActivityBean signinActivity = null;
    public LinearLayout headerLayout;
    public RecyclerView recyclerView;

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void initListeners() {
        FragmentActivity activity = getActivity();
        DailyTaskAdapter dailyTaskAdapter = new DailyTaskAdapter();
        // Every adapter field is set here before the adapter is attached to the list.
        dailyTaskAdapter.items = new ArrayList();
        dailyTaskAdapter.timestamp = 0L;
        dailyTaskAdapter.signinActivity = null;
        dailyTaskAdapter.signinDays = new ArrayList();
        dailyTaskAdapter.context = activity;
        this.adapter = dailyTaskAdapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // Copies the bean read in readArguments onto the adapter, null when no bean was supplied.
        this.adapter.signinActivity = this.signinActivity;
        ArrayList arrayList = new ArrayList();
        // The list is given one row keyed "onetap", and notifyDataSetChanged redraws it.
        arrayList.add("onetap");
        DailyTaskAdapter taskAdapter = this.adapter;
        taskAdapter.items = arrayList;
        taskAdapter.notifyDataSetChanged();
        // The loading dialog goes up before the banner request so it covers the wait.
        showLoadingDialog();
        ((BannerPresenter) this.presenter).loadBanners();
        // The loader callback is attached after the list is already showing.
        this.adapter.loader = new MultiCallback(this, 24);
    }

    @Override
    public final void initHeader(Context context, ViewGroup viewGroup) {
    }

    @Override
    public final void initViews(View view) {
        DisplayUtil.translucentStatusBar(getActivity(), false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rl_fragment_dailytask);
        this.headerLayout = (LinearLayout) view.findViewById(R.id.ll_daily_tasks_title);
        ((ImageView) view.findViewById(R.id.iv_daily_tasks_back)).setOnClickListener(new GenericClickListener(this, 15));
        this.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume can run before initViews or initListeners has set these fields, so the redraw
        // is skipped until both exist.
        if (this.recyclerView == null || this.adapter == null) {
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            // The bean is read from the "id" key; a value of another Serializable type would make
            // this cast throw.
            this.signinActivity = (SigninActivityBean) bundle.getSerializable("id");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_daily_tasks2;
    }
}
