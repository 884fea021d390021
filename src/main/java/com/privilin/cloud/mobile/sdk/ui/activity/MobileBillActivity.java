/*
 * Shows a two-page bill screen: a horizontal RecyclerView tab strip above a ViewPager2, both fed
 * from the same list of TabBean entries, so a tab's index is also its page index. Tab clicks and
 * page changes are handled by callbacks built with this activity, and selectTab keeps the
 * isSelected flags and the tab rows in step.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.c_2;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.nativeAds.a_2;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.entity.TabBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.home.TabAdapter;
import app.home.BillPagerAdapter;

import app.savedstate.BasePresenter;

import app.fee.BillPresenter;

import java.util.ArrayList;
import java.util.List;

import app.callback5.OptionPageTwo;
import app.callback5.OptionPageOne;

import app.callback5.ActionCallback;

import helper.ToastHelper;

public class MobileBillActivity extends BaseActivity<BillPresenter> {

    public ViewPager2 viewPager;
    /**
     * Created along with the activity, before initViews gives it data; selectTab reads and changes
     * its data list.
     */
    public final TabAdapter tabAdapter = new TabAdapter(R.layout.cuckoo_adapter_bill_tab);

    @Override
    public final BasePresenter createPresenter() {
        return new BillPresenter();
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_mobile_bill;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(MobileBillActivity.this, ResUtils.getColor(R.color.cuckoo_primary_bg));
        findViewById(R.id.iv_back).setOnClickListener(new a_2(this, 6));
        ((TextView) findViewById(R.id.tv_title)).setText(ResUtils.getString(R.string.cuckoo_bill_tile));

        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(MobileBillActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvTab.setAdapter(tabAdapter);

        viewPager = findViewById(R.id.vp_list);
        List<TabBean> viewList = new ArrayList<>();
        // The first entry starts selected, matching the ViewPager2 starting on page 0.
        viewList.add(new TabBean(ResUtils.getString(R.string.cuckoo_tab_member_details), true, new OptionPageOne()));
        viewList.add(new TabBean(ResUtils.getString(R.string.cuckoo_tab_duration_top_up), false, new OptionPageTwo()));
        tabAdapter.setNewInstance(viewList);
        // The pager gets the same viewList, so tab i and page i always refer to the same entry.
        BillPagerAdapter billPagerAdapter = new BillPagerAdapter(this, viewList);
        viewPager.setAdapter(billPagerAdapter);
        tabAdapter.setOnItemClickListener(new ActionCallback(this, 29));
        viewPager.registerOnPageChangeCallback(new c_2(this, 2));
    }

    /**
     * Moves the selection to position: it clears the first other entry found selected, then marks
     * position selected and redraws those rows. For example, with tab 0 selected and position 1,
     * entry 0 is cleared and row 0 redrawn, then entry 1 is set and row 1 redrawn. If position is
     * already selected, the loop stops there and only that row is redrawn.
     */
    public static void selectTab(MobileBillActivity mobileBillActivity, int position) {
        ArrayList tabList = (ArrayList) mobileBillActivity.tabAdapter.data;
        for (int i = 0; i < tabList.size(); i++) {
            // Stopping at the first selected entry relies on at most one entry being selected at a
            // time.
            if ((position == i && ((TabBean) tabList.get(i)).isSelected) ) {
                break;
            } else {
                if (((TabBean) tabList.get(i)).isSelected) {
                    ((TabBean) tabList.get(i)).isSelected = false;
                    mobileBillActivity.tabAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        ((TabBean) tabList.get(position)).isSelected = true;
        mobileBillActivity.tabAdapter.notifyItemChanged(position);
    }

}
