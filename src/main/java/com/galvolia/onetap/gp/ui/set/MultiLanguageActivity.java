/*
 * Shows the language picker. initViews creates the MultiTypeAdapter, attaches it to a vertical
 * list and stores this activity in the adapter's today field. initData then fills the adapter with
 * one LanguageBean per LocaleUtils entry and marks the stored choice as selected. Because initData
 * uses languageAdapter, it needs initViews to have run first. The back row finishes the screen.
 */
package com.galvolia.onetap.gp.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import presenter.LanguagePresenter;

import contract.ListLoadListener;

import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.R;
import com.galvolia.onetap.gp.bean.LanguageBean;
import com.galvolia.onetap.gp.ui.base.BaseActivity;

import app.home.MultiTypeAdapter;

import app.savedstate.BasePresenter;

import app.session.PrefsStore;

import locale.LocaleUtils;

import recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MultiLanguageActivity extends BaseActivity<LanguagePresenter> implements ListLoadListener, OnItemClickListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rv_language)
    RecyclerView rvLanguage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Null until initViews creates it.
     */
    public MultiTypeAdapter languageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_language;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LanguagePresenter(3);
    }

    @Override
    public void initExtras(Bundle extras) {
    }

    @Override
    public void initData() {
        List<LanguageBean> items = new ArrayList<>();
        // names and ms are read at the same index, so ms needs at least as many entries as names,
        // and each bean's id equals its row position.
        for (int i = 0; i < LocaleUtils.names.length; i++) {
            LanguageBean bean = new LanguageBean();
            bean.setName(LocaleUtils.names[i]);
            bean.setMs(LocaleUtils.ms[i]);
            bean.setId(i);
            items.add(bean);
        }
        languageAdapter.setItems(items);
        // falls back to the first language when nothing is stored
        int selected = 0;
        // -1 is the read default and means nothing stored; any value of 0 or more is used, so a
        // stored 2 selects the third row.
        if (PrefsStore.getInstance("__Jys__").prefs.getInt("_multi_language", -1) >= 0) {
            selected = PrefsStore.getInstance("__Jys__").prefs.getInt("_multi_language", -1);
        }
        languageAdapter.setSelectedPosition(selected);
    }

    @Override
    public void showTipPopup() {
    }

    @Override
    public void initViews() {
        tvTitle.setText(JysApp.instance.getString(R.string.choose_language));

        languageAdapter = new MultiTypeAdapter(this, 5);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical is already LinearLayoutManager's default, and this call states it explicitly.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLanguage.setLayoutManager(linearLayoutManager);
        rvLanguage.setAdapter(languageAdapter);
        // The activity goes into the adapter's today field and is itself an OnItemClickListener.
        languageAdapter.today = this;
    }

    /**
     * The ListLoadListener callbacks stay empty because initData builds the list from LocaleUtils
     * directly.
     */
    @Override
    public void onLoading() {
    }

    @Override
    public void onListLoaded(List bannerModels) {
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Clicks on any id other than ll_back fall through with no effect.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
