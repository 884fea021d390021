/*
 * Base for activities shown as a centred, full-height, device-width window with no dimming, which
 * do not close on an outside touch. Its final onCreate runs a fixed order: layout, window setup,
 * AppUtils registration, presenter creation and attach, extras to handleExtras, then initViews and
 * initData. finish drops the exit animation, and onDestroy releases the presenter and unregisters
 * the activity.
 */
package com.privilin.cloud.mobile.sdk.base;

import app.callback.MessageCallback;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;

import app.savedstate.BasePresenter;

public abstract class BaseDialogActivity<P extends BasePresenter> extends AppCompatActivity implements MessageCallback {
    public P presenter;

    public abstract void handleExtras(Bundle extras);

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract BasePresenter createPresenter();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        //UI布局
        setContentView(getLayoutId());

        Window window = getWindow();
        //设置内容的宽和高
        window.setLayout(DisplayUtil.deviceWidth(), WindowManager.LayoutParams.MATCH_PARENT);
        //设置内容的显示位置
        window.setGravity(Gravity.CENTER);
        window.setFormat(PixelFormat.RGBA_8888);
        //设置动画
        window.setWindowAnimations(android.R.style.Animation_Activity);
        //设置模糊遮罩
        window.setDimAmount(0.0f);
        // Touches outside the content do not close the activity; only back or finish does.
        setFinishOnTouchOutside(false);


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
    public final void finish() {
        super.finish();
        // Called right after super.finish so that the close transition is replaced by none (0
        // enter, 0 exit).
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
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
