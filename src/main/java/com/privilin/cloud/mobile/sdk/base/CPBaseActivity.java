/*
 * Base for immersive presenter screens. After super.onCreate it lays the content out full screen
 * with the navigation bar hidden, and in light mode it adds a light status bar. It then applies
 * the language, sets the layout, registers with AppUtils, attaches the presenter, passes extras to
 * handleExtras, and calls initViews and initData. While started, the activity is registered with
 * AccountHeartbeatManager as its account callback; login stays final and empty, while logout can
 * be overridden.
 */
package com.privilin.cloud.mobile.sdk.base;

import app.callback.MessageCallback;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.privilin.cloud.mobile.sdk.util.AccountHeartbeatManager;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.mbridge.msdk.activity.a_2;

import app.savedstate.BasePresenter;

import app.data.UserCache;

public abstract class CPBaseActivity<P extends BasePresenter> extends AppCompatActivity implements MessageCallback, AccountHeartbeatManager.AccountBreatheCallback {
    public P presenter;

    public abstract void handleExtras(Bundle extras);

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract BasePresenter createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            // On API 28 and later, the window attributes are passed to a_2.v and written back with
            // setAttributes so the change takes effect; lower levels use the fullscreen flag
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                a_2.v(lp);
                getWindow().setAttributes(lp);
            } else {
                // Window features must be requested before content is set, and setContentView only
                // runs further down.
                this.getDelegate().requestWindowFeature(1);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            View decorView = getWindow().getDecorView();
            // setSystemUiVisibility replaces the whole flag set, so these three flags are the
            // baseline that the light-mode branch adds to.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // In light mode this call adds the light status bar flag to the flags set above, so
        // hide-navigation and layout-fullscreen are kept.
        if (!UserCache.instance.isDark()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView1 = this.getWindow().getDecorView();
                //黑色字体
                decorView1.setSystemUiVisibility(decorView1.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        LanguageHelper.setAppLanguage(this);
        // Here the language is applied before setContentView, the reverse of BaseActivity's order.
        setContentView(getLayoutId());
        //Activity管理类
        AppUtils.addActivity(this);
        presenter = (P) createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            handleExtras(bundle);
        }

        initViews();
        initData();
    }

    @Override
    public final void onMessage2(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ToastUtils.showBlackToast(this, content, null);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so heartbeat callbacks reach this screen
        // only while it is started.
        AccountHeartbeatManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AccountHeartbeatManager.getInstance().unregister(this);
    }

    @Override
    public final void login() {
    }

    @Override
    public void logout() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy and nulled, so later access sees null.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        //Activity管理类
        AppUtils.removeActivity(this);
    }
}
