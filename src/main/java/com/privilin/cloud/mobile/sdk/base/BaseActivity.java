/*
 * Base for portrait screens driven by a presenter: onCreate settles the screen orientation, then
 * sets the layout from getLayoutId and registers the activity with AppUtils. It then creates and
 * attaches the presenter, applies the app language and passes any start extras to handleExtras,
 * and finally calls initViews and initData in that order. Views therefore exist before initViews,
 * and extras are read before either init call. Messages reaching onMessage2 are shown as a toast,
 * and onDestroy releases the presenter and removes the activity from AppUtils.
 */
package com.privilin.cloud.mobile.sdk.base;

import app.callback.MessageCallback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privilin.cloud.mobile.sdk.util.AccountHeartbeatManager;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import app.savedstate.BasePresenter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements MessageCallback, AccountHeartbeatManager.AccountBreatheCallback {
    /**
     * Null when createPresenter returns null and again after onDestroy, so subclass code must
     * check it before use.
     */
    public P presenter;

    public abstract void handleExtras(Bundle extras);

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void initData();

    /**
     * The result is cast to P without a runtime check, so a presenter of the wrong type fails only
     * where it is later used as P.
     */
    public abstract BasePresenter createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        // Only API 26 goes through the translucency check; every other level is locked to portrait
        // directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //兼容安卓8.0透明
            boolean result = false;
            try {
                // Reads the hidden Window styleable array by reflection; if any step throws,
                // result stays false and the activity is locked to portrait.
                Class<?> activityInfoClass = Class.forName("com.android.internal.R$styleable");
                Field windowf = activityInfoClass.getField("Window");
                TypedArray a = obtainStyledAttributes((int[]) windowf.get(null));
                Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloating.setAccessible(true);
                // isTranslucentOrFloating is static, hence the null receiver.
                result = (boolean) isTranslucentOrFloating.invoke(null, a);
                isTranslucentOrFloating.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result) {
                //兼容透明时不可设为竖屏
                try {
                    // Instead of calling setRequestedOrientation, the orientation stored in the
                    // private mActivityInfo field is reset to unspecified, and this happens before
                    // super.onCreate, where Android 8.0 checks a translucent activity's
                    // orientation.
                    Field activity = Activity.class.getDeclaredField("mActivityInfo");
                    activity.setAccessible(true);
                    ActivityInfo a = (ActivityInfo) activity.get(BaseActivity.this);
                    a.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    activity.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Runs after all orientation work and before setContentView.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = this.getWindow().getDecorView();
            //白色字体
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        //UI布局
        setContentView(getLayoutId());
        //Activity管理类
        AppUtils.addActivity(this);
        presenter = (P) createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

        // The language is applied after the presenter is attached and before any subclass hook
        // runs.
        LanguageHelper.setAppLanguage(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            handleExtras(bundle);
        }

        // initViews always runs before initData, whether or not extras were present.
        initViews();
        initData();
    }

    /** The extras this screen was started with, handed on to the fragment it shows. */
    public final Bundle getArgumentsNew() {
        // Null when the intent carries no extras.
        return getIntent().getExtras();
    }

    @Override
    public final void onMessage2(String content) {
        // Null or empty messages are dropped without a toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ToastUtils.showBlackToast(this, content, null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public final void login() {
    }

    @Override
    public final void logout() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after super.onDestroy and then nulled, so any later access
        // sees null rather than a destroyed presenter.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        //Activity管理类
        AppUtils.removeActivity(this);
    }
}
