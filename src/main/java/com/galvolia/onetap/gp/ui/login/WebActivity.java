/*
 * Shows a web page in a WebView, under a title chosen by an integer passed in. start packs the
 * title type and URL into the intent extras. initExtras reads them back, initViews configures the
 * WebView and initData loads the URL. showTipPopup builds the title area through
 * ContainerViewConfig. The back key walks the WebView's history before leaving the screen.
 */
package com.galvolia.onetap.gp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.ironsource.sdk.mediation.R;

import app.login.FinishActivityTask;

import app.savedstate.BasePresenter;

import app.ui.builder.ContainerViewConfig;

import logging.Logger;

public class WebActivity extends BaseActivity {
    public String url;
    public int titleType;
    public String titleText;
    @BindView(R.id.web_view) WebView webView;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    /**
     * The "title" and "url" keys must match the ones initExtras reads.
     */
    public static void start(Context context, int i, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("title", i);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final void initExtras(Bundle bundle) {
        // A missing title defaults to 0, which selects the login_yszc text in showTipPopup. url is
        // null when the extra is absent.
        this.titleType = bundle.getInt("title", 0);
        this.url = bundle.getString("url");
        Logger.debug("title = " + titleText);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void initData() {
        webView.loadUrl(url);
    }

    @Override
    public final void showTipPopup() {
        // Only titleType 1 gives the user-protocol title; any other value, such as the default 0,
        // gives login_yszc.
        if (titleType == 1) {
            titleText = JysApp.instance.getString(R.string.login_user_protocol);
        } else {
            titleText = JysApp.instance.getString(R.string.login_yszc);
        }
        // The config is anchored on rlRoot. It receives colors, the title text, a mipmap resource
        // and a FinishActivityTask built with this activity and 1; createView then builds from it.
        ContainerViewConfig config = new ContainerViewConfig(this, rlRoot);
        config.currentIndex = ContextCompat.getColor(JysApp.instance, R.color.color_7f060112);
        config.tag = titleText;
        config.maxHeight = ContextCompat.getColor(JysApp.instance, R.color.white);
        config.minHeight = R.mipmap.mipmap_7f0f017b;
        config.delegate = new FinishActivityTask(this,1);
        // Makes the same choice as above, so tag ends up with the same text as titleText.
        if (titleType == 1) {
            config.tag = JysApp.instance.getString(R.string.login_user_protocol);
        } else {
            config.tag = JysApp.instance.getString(R.string.login_yszc);
        }
        config.createView();
    }

    @Override
    public final void initViews() {
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled. Wide viewport plus overview mode lets pages with a viewport tag
        // lay out at their own width and be zoomed out to fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(ContextCompat.getColor(JysApp.instance, R.color.color_7f0600ad));

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. While the WebView has history the key goes back one
        // page and is consumed; otherwise the default handling runs.
        if (keyCode == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
