/*
 * Shows a web page inside the app. handleExtras reads the address from the extras. initViews
 * builds a WebView in code, configures it and wires up its clients and a script bridge. initData
 * loads the stored address. The back key walks the page history before leaving the screen, and
 * onDestroy dismisses any loading dialog and tears the WebView down.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.core.Coordinator;

import app.savedstate.BasePresenter;

import app.fee.WelcomePresenter;

import l.b1_2;

import app.ui.callback.H5ChromeClient;
import app.ui.callback.H5WebViewClient;
import app.ui.callback.H5JsBridge;

import helper.ToastHelper;

public class H5WebActivity extends BaseActivity<WelcomePresenter> {

    public final static int DEFAULT_FLAG = 0;

    /**
     * Starts empty. handleExtras replaces it with the bundle's "extra_url" value, which is null
     * when that key is absent.
     */
    public String url = "";
    /**
     * Created in initViews rather than inflated from the layout. onDestroy sets it to null after
     * destroying the WebView.
     */
    public WebView webView;
    public TextView titleText;
    /**
     * When this is non-null, onDestroy casts its second member to Dialog and dismisses it.
     */
    public Coordinator loadingDialog;

    @Override
    public final BasePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_h5_web;
    }

    @Override
    public final void initData() {
        // Needs webView to have been created by initViews and url to have been set by
        // handleExtras. Otherwise it loads the field's empty default.
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        webView = new WebView(this);
        FrameLayout fl = (FrameLayout) findViewById(R.id.fl_web);
        // Clearing fl_web first leaves this WebView as the container's only child, filling it in
        // both directions.
        fl.removeAllViews();
        fl.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ToastHelper.setStatusBarColor(this, ResUtils.getColor(R.color.cuckoo_primary_bg));
        ImageView imageView = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        imageView.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 5));

        //设置支持javascript脚本
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // This extra settings call is made only from Android 10 (API 29) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            b1_2.o(webSettings);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);   //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //设置加载模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置是否加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置文字编码
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(ResUtils.getColor(R.color.cuckoo_primary_bg));
        // Page scripts can reach the bridge as window.android. On API 17 and above, only methods
        // annotated with @JavascriptInterface can be called from JavaScript.
        webView.addJavascriptInterface(new H5JsBridge(this, this), "android");
        webView.setWebChromeClient(new H5ChromeClient(this));
        webView.setWebViewClient(new H5WebViewClient(this));
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        url = bundle.getString("extra_url");
        LogsAux.d("H5WebActivity", "getBundleExtras: loadUrl = " + url);
    }

    @Override
    public final void onDestroy() {
        if (loadingDialog != null) {
            ((Dialog) loadingDialog.second).dismiss();
        }
        if (webView != null) {
            // Loading a blank page and clearing the history stops the current page first. The view
            // is then removed from its parent before destroy(), because a WebView should be
            // detached before it is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Setting the field to null lets this teardown block run only once.
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history while there is any. For example, after two link
        // clicks, two back presses return through the pages and a third falls through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
