/*
 * Shows the list of countries for the user to pick from. initViews sets the labels and connects a
 * vertical RecyclerView to a MultiTypeAdapter. initData shows progress, releases playback and asks
 * the presenter's country model for the node list. The two CountryView callbacks finish the load.
 * onCountryListLoaded fills the adapter and marks the saved selection, while onLoadError reports a
 * code and shows an error toast. Both dismiss the progress indicator.
 */
package com.galvolia.onetap.gp.ui.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.R;
import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.ui.base.BaseActivity;

import analytics.ReportUtil;

import app.callback5.MultiCallbackHandler;

import app.veltefen.VelteFenManager;

import contract.CountryView;

import app.home.MultiTypeAdapter;

import java.util.List;

import listener.OnItemSelectListener;

import app.savedstate.BasePresenter;

import presenter.CountryPresenter;

import app.session.PrefsStore;

import helper.ToastHelper;

public class SwitchCountryActivity extends BaseActivity<CountryPresenter> implements CountryView, OnItemSelectListener {

    /**
     * Null until initViews runs; onCountryListLoaded dereferences it without a check.
     */
    public MultiTypeAdapter adapter;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.rv_country)
    RecyclerView rvCountry;

    @BindView(R.id.tv_country_msg)
    TextView tvMsg;

    @BindView(R.id.tv_country_msg_title)
    TextView tvMsgTitle;

    @BindView(R.id.tv_country_title)
    TextView tvTitle;


    @Override
    public final BasePresenter createPresenter() {
        return new CountryPresenter(3);
    }


    @Override
    public final void initExtras(Bundle arguments) {

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_switch_country;
    }


    @Override
    public final void initData() {
        if (this.progressHelper != null) {
            this.progressHelper.show();
        }
        VelteFenManager.instance.releasePlay();
        CountryPresenter presenter = (CountryPresenter) this.presenter;
        // The request's callback is a MultiCallbackHandler tagged 17 on this presenter.
        presenter.countryModel.getCountryNodeList(new MultiCallbackHandler(presenter, 17));
    }

    @Override
    public final void showTipPopup() {

    }


    @Override
    public final void initViews() {
        this.tvTitle.setText(JysApp.instance.getString(R.string.jys_country));
        this.tvMsgTitle.setText(JysApp.instance.getString(R.string.jys_country_msg_title));
        this.tvMsg.setText(JysApp.instance.getString(R.string.jys_country_msg));
        this.adapter = new MultiTypeAdapter(this, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.rvCountry.setLayoutManager(linearLayoutManager);
        this.rvCountry.setAdapter(this.adapter);
        // The activity itself is assigned to the adapter's today field.
        this.adapter.today = this;
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Only ll_back has an action here; any other id that arrives does nothing.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }


    @Override
    public final void onCountryListLoaded(List result) {
        // An empty list leaves the adapter's items unchanged, but progress is still dismissed
        // below.
        if (result.size() > 0) {
            this.adapter.setItems(result);
            // The saved selection is a JSON string kept in the "one_tap_country" store under
            // "onetap_country_select". A missing or empty value skips parsing, so nothing is
            // marked.
            String country = PrefsStore.getInstance("one_tap_country").getString("onetap_country_select");
            CountryBean countryBean = null;
            if (!TextUtils.isEmpty(country)) {
                countryBean = JSON.parseObject(country, CountryBean.class);
            }
            if (countryBean != null) {
                // The stored bean's id is what is passed to setSelectedPosition.
                this.adapter.setSelectedPosition(countryBean.getId());
            }
        }
        dismissProgress();
    }

    @Override
    public final void onLoadError() {
        dismissProgress();
        ReportUtil.reportCode(9005);
        ToastHelper.showToast(this, JysApp.instance.getString(R.string.jys_error_tips));
    }
}
