/*
 * Runs the account-logoff screen. initViews creates the loading-dialog wrapper and fills the
 * confirm and tip texts, and showTipPopup builds a ContainerViewConfig view over llRoot. Tapping
 * tv_confirm opens an ActionSheet whose target is a LogoffListener holding this activity. The
 * ErrorHandler callbacks end the flow: onError hides loading and shows a toast, and
 * onLogoutSuccess opens SplashActivity and finishes. setLoading needs loadingDialog, so initViews
 * must run before anything toggles loading.
 */
package com.galvolia.onetap.gp.ui.set;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import presenter.AutoCountryPresenter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.R;
import com.galvolia.onetap.gp.ui.SplashActivity;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.ironsource.sdk.controller.y_2;

import app.savedstate.BasePresenter;

import app.callback2.MultiCallback;

import app.login.FinishActivityTask;

import app.listener2.LogoffListener;

import app.crash.persist.ActionSheet;

import app.ui.builder.ContainerViewConfig;

import contract.ErrorHandler;

import helper.ToastHelper;

public class LogoffActivity extends BaseActivity<AutoCountryPresenter> implements ErrorHandler {

    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in initViews; setLoading casts its owner to Dialog to show or dismiss it.
     */
    public MultiCallback loadingDialog;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AutoCountryPresenter(3);
    }

    @Override
    public void initExtras(Bundle extras) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void showTipPopup() {
        // Field names do not match the values they get: currentIndex and maxHeight receive
        // resolved color ints, minHeight receives a mipmap resource id, and tag receives the
        // logoff title text.
        ContainerViewConfig containerViewConfig
                = new ContainerViewConfig(this, llRoot);
        containerViewConfig.currentIndex = ContextCompat.getColor(JysApp.instance, R.color.normal_t);
        containerViewConfig.tag = JysApp.instance.getString(R.string.logoff);
        containerViewConfig.maxHeight = ContextCompat.getColor(JysApp.instance, R.color.white);
        containerViewConfig.minHeight = R.mipmap.mipmap_7f0f017b;
        // The delegate is a FinishActivityTask holding this activity; createView is called only
        // after every field is set.
        containerViewConfig.delegate = new FinishActivityTask(this, 4);
        containerViewConfig.createView();
    }

    @Override
    public void initViews() {
        // Creating the wrapper here means later setLoading calls find it in place.
        loadingDialog = new MultiCallback(this, 0);
        tvConfirm.setText(JysApp.instance.getString(R.string.logoff));
        tvTip.setText(JysApp.instance.getString(R.string.logoff_tips));
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The sheet shows the logoff alert title with a confirm label, and its target is
                // set before showSheet so the LogoffListener is attached when the sheet appears.
                final ActionSheet deleteContentSheet = new ActionSheet(LogoffActivity.this, JysApp.instance.getString(R.string.alert_logoff_title), JysApp.instance.getString(R.string.confirm));
                deleteContentSheet.target = new LogoffListener(this);
                deleteContentSheet.showSheet();
                break;
            default:
                // The local string shares its name with the field, so this.tag is the log tag and
                // tag is the message.
                String tag = "onClick view " + view;
                Log.d(this.tag, tag);
                break;
        }
    }

    @Override
    public void onInfo(String info) {
    }

    @Override
    public void onError(String error) {
        // The dialog is dismissed before the toast so loading does not stay over the error.
        setLoading(false);
        ToastHelper.showToast(error);
    }

    @Override
    public void trackLoginSuccess() {
        // The bundle is built from the event_name key and 0, then passed with the name
        // login_success to the FirebaseAnalytics instance for this activity.
        Bundle bundle = y_2.c("event_name", 0);
        FirebaseAnalytics.getInstance(this).a(bundle, "login_success");
    }

    /**
     * true shows the Dialog in loadingDialog.owner and false dismisses it, and a false call made
     * while loadingDialog is still null does nothing.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            ((Dialog) loadingDialog.owner).show();
        } else if (loadingDialog != null) {
            ((Dialog) loadingDialog.owner).dismiss();
        }
    }

    @Override
    public void onLogoutSuccess() {
        setLoading(false);
        try {
            setLoading(false);
            // Finishing after starting SplashActivity drops this screen from the back stack, so
            // back does not return to it.
            Intent AccountActivityintent = new Intent(LogoffActivity.this, SplashActivity.class);
            startActivity(AccountActivityintent);
            finish();
        } catch (Exception e) {

        }


    }
}
