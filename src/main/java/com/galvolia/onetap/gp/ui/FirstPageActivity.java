package com.galvolia.onetap.gp.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.ui.base.BaseFirstActivity;

import app.onetap.common.core.presenter.CountryNodeCallback;
import app.onetap.common.core.presenter.FirstPagePresenter;
import app.onetap.common.core.presenter.InitCallback;
import app.onetap.common.core.presenter.base.Presenter;
import app.onetap.common.core.config.ApiConfig;
import app.onetap.common.core.view.contract.PageContract;
import app.onetap.common.core.util.prefs.PreferenceHelper;

import java.util.Objects;

public class FirstPageActivity extends BaseFirstActivity implements PageContract {
  public static final int DEFAULT_VALUE = 0;
  public long startTime;

  public FirstPageActivity() {
    this.startTime = 0;
  }

  @Override
  public Presenter createPresenter() {
    return new FirstPagePresenter();
  }

  @Override
  public void loadCountry() {
    // Fails with ClassCastException unless the presenter is the FirstPagePresenter from
    // createPresenter; requireNonNull then stops early if none is attached yet.
    FirstPagePresenter firstPagePresenter = (FirstPagePresenter)this.presenter;
    Objects.requireNonNull(firstPagePresenter);
    // Use the saved country if there is one, otherwise pick a node automatically
    String savedCountry = PreferenceHelper.getInstance("one_tap_country").preferences.getString("onetap_country_select", "");
    CountryBean cacheBeanByKey;
    // An empty or absent preference means no country was ever saved, so parsing is skipped.
    if (TextUtils.isEmpty(savedCountry)) {
      cacheBeanByKey = null;
    } else {
      cacheBeanByKey = JSON.parseObject(savedCountry, CountryBean.class);
    }
    // Returning here keeps applyCountry from ever receiving null; the automatic node lookup is
    // used instead.
    if (cacheBeanByKey == null) {
      firstPagePresenter.countryApi.getCountryNodeAuto(new CountryNodeCallback(firstPagePresenter));
      return;
    }
    ((FirstPageActivity)firstPagePresenter.view).applyCountry(cacheBeanByKey);
  }

  public void applyCountry(CountryBean countryBean) {
    // URLs are set first, so init is started only once this country's endpoints are in place.
    ApiConfig.setUrls(countryBean.getApiUrl(), countryBean.getReportUrl());
    FirstPagePresenter firstPagePresenter = (FirstPagePresenter)this.presenter;
    firstPagePresenter.countryApi.init(new InitCallback(firstPagePresenter));
  }

  @Override 
  public void initBundle(final Bundle bundle) {
  }

  @Override 
  public int getLayoutId() {
    return 2131427384;
  }

  @Override 
  public void initOthers() {
  }

  @Override 
  public void onDestroy() {
    super.onDestroy();
  }

  @Override 
  public void setListeners() {
  }
}
