package com.galvolia.onetap.gp.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;

import java.util.List;

import app.core.Coordinator;
import app.savedstate.BasePresenter;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import ed.ErrorTarget;

/**
 * Base of the host-shell screens (splash, web page, settings and account screens). onCreate runs
 * the hooks in this order: onPreInit, setupSystemUi, the AppCompat onCreate, initActivity (layout,
 * view binding, loading dialog, presenter), initExtras (only when the intent has extras),
 * showTipPopup (the title bar), initViews, initData. A subclass whose initActivity does not
 * call this one's (the splash when it is only brought to front) gets none of the later hooks. The presenter gets this screen as its view,
 * and is destroyed with it.
 *
 * @param <P> the screen's presenter
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements ErrorTarget {
    /** Log tag: the screen's class name. */
    public final String tag = getClass().getSimpleName();
    public P presenter;
    /** The loading dialog that requests show while they run; built by initActivity. */
    public Coordinator progressHelper;
    public Unbinder unbinder;
    /** Set by initActivity; a screen whose initActivity skips it only closes itself. */
    public boolean activityInitialized;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    /** Reads the intent's extras; not called when there are none. */
    public abstract void initExtras(Bundle extras);

    /** Builds the title bar. */
    public abstract void showTipPopup();

    public abstract void initViews();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreInit();
        setupSystemUi();
        super.onCreate(savedInstanceState);
        initActivity();
        if (!activityInitialized) {
            // e.g. the splash brought to front again: it posts its own finish and shows nothing
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            initExtras(extras);
        }
        showTipPopup();
        initViews();
        initData();
    }

    /** Window flags that must be set before anything else; nothing by default. */
    public void onPreInit() {
    }

    /** Window features that must be requested before the content view; nothing by default. */
    public void setupSystemUi() {
    }

    /**
     * Sets the content view, binds the annotated views, builds the loading dialog and the
     * presenter, and attaches this screen to the presenter.
     */
    @SuppressWarnings("unchecked")
    public void initActivity() {
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        progressHelper = new Coordinator(this);
        presenter = (P) createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        activityInitialized = true;
    }

    public void dismissProgress() {
        if (progressHelper != null) {
            progressHelper.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    // Results the presenters hand to their screen; each screen overrides the ones it shows.

    public void onLoading() {
    }

    public void onInfo(String info) {
    }

    public void onError(String error) {
    }

    public void onInfoLoaded(String info) {
    }

    public void onListLoaded(List list) {
    }

    public void onCountryListLoaded(List countries) {
    }

    public void onLoadError() {
    }

    public void onUpdated() {
    }

    public void onShareCodeResult(ShareCodeResultBean result) {
    }

    public void onLogoutSuccess() {
    }

    public void trackLoginSuccess() {
    }
}
