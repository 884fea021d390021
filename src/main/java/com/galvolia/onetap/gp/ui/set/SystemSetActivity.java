/*
 * Runs the settings screen. initViews applies the locale and fills every label, including the
 * app's version name and the current cache size. initData asks the presenter's model for the
 * agreement, and onInfoLoaded keeps the agreement and privacy URLs from its JSON. onViewClicked
 * routes each row: clearing the cache and logging out go through confirmation sheets whose target
 * is a ConfirmCallback, and the other rows open activities or web pages. showTipPopup builds the
 * title bar over llRoot with a FinishActivityTask as its delegate.
 */
package com.galvolia.onetap.gp.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import presenter.SystemSetPresenter;

import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.ui.activity.NotificationPermissionActivity;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.model.SystemSetModel;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.galvolia.onetap.gp.ui.login.WebActivity;
import com.ironsource.sdk.mediation.R;

import app.savedstate.BasePresenter;

import callback.RequestCallback;

import app.crash.persist.ActionSheet;

import app.login.FinishActivityTask;

import app.ui.builder.ContainerViewConfig;

import contract.SystemSetView;

import locale.LocaleUtils;

import files.AdEvent;

import logging.Logger;

import helper.ToastHelper;

public class SystemSetActivity extends BaseActivity<SystemSetPresenter> implements SystemSetView {


    public static final int DEFAULT_FLAG = 0;
    /**
     * Built on the first logout click and reused afterwards, so later clicks show the same sheet
     * with the same ConfirmCallback in mode 1.
     */
    public ActionSheet logoutSheet;

    @BindView(R.id.ll_set_clear_cache)
    LinearLayout llClearCache;

    @BindView(R.id.ll_set_logoff)
    LinearLayout llLogoff;

    @BindView(R.id.ll_set_root)
    LinearLayout llRoot;

    @BindView(R.id.tv_set_agreement)
    TextView tvAgreement;

    @BindView(R.id.tv_set_cache)
    TextView tvCache;

    @BindView(R.id.tv_set_clear_cache)
    TextView tvClearCache;

    @BindView(R.id.tv_set_country)
    TextView tvCountry;

    @BindView(R.id.tv_set_language)
    TextView tvLanguage;

    @BindView(R.id.tv_set_logoff)
    TextView tvLogff;

    @BindView(R.id.tv_set_logout)
    TextView tvLogout;

    @BindView(R.id.tv_set_push)
    TextView tvPushSetting;

    @BindView(R.id.tv_set_version)
    TextView tvVersion;

    @BindView(R.id.tv_set_privacy)
    TextView tvYszc;


    @Override
    public final BasePresenter createPresenter() {
        return new SystemSetPresenter(3);
    }


    @Override
    public final void initExtras(Bundle arguments) {

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_system_set;
    }


    @Override
    public final void initData() {
        // The agreement request uses a RequestCallback tagged 10 on this presenter. onInfoLoaded
        // is the SystemSetView entry point that takes the resulting JSON string.
        BasePresenter presenter = (SystemSetPresenter) this.presenter;
        ((SystemSetModel) (IModel) presenter.model).getAgreement(new RequestCallback(presenter, 10));
    }

    @Override
    public final void showTipPopup() {
        // currentIndex and maxHeight receive color ints and minHeight receives a mipmap id, and
        // the FinishActivityTask in mode 5 is the delegate.
        ContainerViewConfig i = new ContainerViewConfig(this, this.llRoot);
        i.currentIndex = ContextCompat.getColor(JysApp.instance, R.color.color_7f060112);
        i.tag = JysApp.instance.getString(R.string.system_set);
        i.maxHeight = ContextCompat.getColor(JysApp.instance, R.color.white);
        i.minHeight = R.mipmap.mipmap_7f0f017b;
        i.delegate = new FinishActivityTask(this, 5);
        i.createView();
    }

    @Override
    public final void onInfoLoaded(String bean) {
        // getJsonValue reads "url" for the agreement page and "ysUrl" for the privacy page.
        this.agreementUrl = ToastHelper.getJsonValue(bean, "url");
        this.privacyUrl = ToastHelper.getJsonValue(bean, "ysUrl");
    }


    @Override
    public final void initViews() {
        // The locale is applied before any label is set.
        LocaleUtils.applyLocale(this);
        String version = "";
        String versionName = "";
        try {
            versionName = JysApp.instance.getPackageManager().getPackageInfo(JysApp.instance.getPackageName(), 0).versionName;
            // A null or empty versionName leaves version as "", so the label is the version text
            // followed by a trailing space.
            if (versionName != null && versionName.length() > 0) {
                version = versionName;
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            version = versionName;
        }
        this.tvVersion.setText(JysApp.instance.getString(R.string.jys_version) + " " + version);
        try {
            // If getCacheSize throws, the cache label keeps the text it already had.
            this.tvCache.setText(AdEvent.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.tvClearCache.setText(JysApp.instance.getString(R.string.jys_clear_catch));
        this.tvAgreement.setText(JysApp.instance.getString(R.string.jys_fwxy));
        this.tvYszc.setText(JysApp.instance.getString(R.string.jys_yscl));
        this.tvLogff.setText(JysApp.instance.getString(R.string.jys_logoff));
        this.tvLanguage.setText(JysApp.instance.getString(R.string.jys_language));
        this.tvCountry.setText(JysApp.instance.getString(R.string.jys_country));
        this.tvPushSetting.setText(JysApp.instance.getString(R.string.cuckoo_push_setting));
        this.tvLogout.setText(JysApp.instance.getString(R.string.jys_logout_confirm));
        // Made visible each time the views are set up, because ConfirmCallback hides it when
        // sign-out starts.
        this.tvLogout.setVisibility(View.VISIBLE);
    }


    /**
     * Starts empty, so a click on the agreement row before onInfoLoaded passes an empty value to
     * WebActivity.start; the same holds for privacyUrl.
     */
    public String agreementUrl = "";

    public String privacyUrl = "";

    @OnClick({R.id.ll_set_clear_cache, R.id.ll_set_logoff, R.id.ll_set_agreement, R.id.ll_set_country, R.id.ll_set_language, R.id.tv_set_logout, R.id.ll_set_push, R.id.ll_set_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_clear_cache:
                ActionSheet actionSheet = new ActionSheet(this, JysApp.instance.getString(R.string.clear_cache),
                        JysApp.instance.getString(R.string.confirm));
                // The clearing itself happens in ConfirmCallback.onCancel with mode 0, which also
                // resets tvCache.
                actionSheet.target = new ConfirmCallback(this, 0);
                actionSheet.show();
                return;
            case R.id.ll_set_logoff:
                startActivity(new Intent(this, LogoffActivity.class));
                return;
            case R.id.ll_set_agreement:
                // WebActivity.start receives 1 for the agreement page and 2 for the privacy page
                // below.
                WebActivity.start(this, 1, this.agreementUrl);
                return;
            case R.id.ll_set_country:
                startActivity(new Intent(this, SwitchCountryActivity.class));
                return;
            case R.id.ll_set_language:
                startActivity(new Intent(this, MultiLanguageActivity.class));
                return;
            case R.id.tv_set_logout:
                Log.d(this.tag, "firebaseSignOut");
                // Without a network the logout sheet is not shown at all.
                if (!MethodUtils.isNetWorkAvailable()) {
                    ToastHelper.showToast(this, JysApp.instance.getString(R.string.cuckoo_no_network));
                    return;
                }
                if (this.logoutSheet == null) {
                    // The sheet gets a null title and null button text. Its target,
                    // ConfirmCallback in mode 1, signs out from onCancel.
                    this.logoutSheet = new ActionSheet((Context) this, (String) null, (String) null);
                    this.logoutSheet.target = new ConfirmCallback(this, 1);
                }
                this.logoutSheet.show();
                return;
            case R.id.ll_set_push:
                Intent intent = new Intent(this, NotificationPermissionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            case R.id.ll_set_privacy:
                WebActivity.start(this, 2, this.privacyUrl);
                return;
            default:
                // Any id outside the listed cases is only logged.
                Logger.log("default");
                return;
        }
    }


    /**
     * onUpdated and onShareCodeResult take no action on this screen.
     */
    @Override
    public final void onUpdated() {
    }

    @Override
    public final void onShareCodeResult(ShareCodeResultBean result) {
    }
}
