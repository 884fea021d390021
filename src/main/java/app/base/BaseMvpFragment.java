/*
 * Base fragment for screens with a presenter. onCreateView reuses one inflated layout, reads
 * arguments, swaps in a fresh presenter attached to this fragment and runs the header, view and
 * listener hooks. While started, the fragment is the AuthorizeManager accessor and a heartbeat
 * callback. onResume either shows a pending logout alert or consumes the authorize flag, and
 * logout shows the shared logout dialog. A lazily created loading dialog is hidden by the result
 * callbacks and by showMessage.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.action.ActionHandler;
import app.callback.MessageCallback;
import app.core.Coordinator;
import app.data.AuthorizeManager;
import app.data.LoginCallback;
import app.data.NamedPrefs;
import app.data.SettingsChangeListener;
import app.data.UserCache;
import app.savedstate.BasePresenter;
import app.savedstate.FragmentTask;
import app.ui.dialog.LogoutDialog;

import com.privilin.cloud.mobile.sdk.entity.AuthorizeBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.AccountHeartbeatManager;
import com.privilin.cloud.mobile.sdk.util.DialogManager;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import java.util.List;

public abstract class BaseMvpFragment<P extends BasePresenter> extends LazyFragment implements MessageCallback, AccountHeartbeatManager.AccountBreatheCallback, LoginCallback {
    public P presenter;
    public Coordinator loadingDialog;
    public FragmentActivity activity;
    public ViewGroup layoutView;

    public abstract int getLayoutId();

    public abstract void readArguments(Bundle arguments);

    public void onVisible() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is kept in a field, so when the view is recreated the same tree is returned
        // and initViews runs on it again.
        if (layoutView == null) {
            layoutView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        }
        LanguageHelper.setAppLanguage(getActivity().getApplicationContext());
        if (getArguments() != null) {
            readArguments(getArguments());
        }
        activity = getActivity();
        // Detaches the presenter from an earlier view creation before replacing it, so only one
        // presenter is attached to this fragment at a time.
        if (presenter != null)
            presenter.detachView();
        presenter = (P) createPresenter();
        if (null != presenter)
            presenter.attachView(this);
        initHeader(activity, layoutView);
        initViews(layoutView);
        initListeners();
        new FragmentTask(this, 8);
        return layoutView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        DialogManager.getInstance().releaseLogoutDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a hide/show transaction reveals this fragment; onVisible is not called from
        // onResume.
        if (!hidden)
            onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        AccountHeartbeatManager.getInstance().unregister(this);
        // Clears the accessor only if it still points here, so a fragment that started later and
        // took over keeps its registration.
        if (AuthorizeManager.instance.accessor == this)
            AuthorizeManager.instance.accessor = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the dialog is shown, even when there is no activity, so each
        // set flag yields at most one alert. This branch returns before any authorize handling.
        if (NamedPrefs.getInstance("cuckoo_sp").prefs.getBoolean("need_logout_alert", false)) {
            NamedPrefs.getInstance("cuckoo_sp").putBoolean2("need_logout_alert", false);
            if (getActivity() != null) {
                LogoutDialog logoutDialog = DialogManager.getInstance().getLogoutDialog(getActivity());
                logoutDialog.handler = new ActionHandler(this, 7);
                logoutDialog.show();
            }
            return;
        }
        UserBean userBean = UserCache.instance.getUserBean();
        // Nothing more happens without a cached user or for user type 0.
        if (userBean == null || userBean.getUserType() == 0) {
            return;
        }
        AuthorizeManager manager = AuthorizeManager.instance;
        boolean authorizeTag = NamedPrefs.getInstance("authorize").prefs.getBoolean("authorize_tag", false);
        // Read and reset in the same resume, so a set tag is acted on at most once.
        if (authorizeTag) {
            NamedPrefs.getInstance("authorize").putBoolean2("authorize_tag", false);
        }
        if (authorizeTag) {
            AuthorizeBean authorizeBean = manager.getAuthorizeBean();
            if (authorizeBean != null) {
                authorizeBean.getAuthorizedSwitch();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        AuthorizeManager manager = AuthorizeManager.instance;
        manager.accessor = this;
        AccountHeartbeatManager.getInstance().register(this);
        // The listener lives on the shared "authorize" NamedPrefs instance. The first fragment to
        // start installs it, and every later start, from any fragment, skips that step.
        SharedPreferences.OnSharedPreferenceChangeListener registeredListener = NamedPrefs.getInstance("authorize").changeListener;
        SettingsChangeListener changeListener = manager.listener;
        // Registers the manager's listener on the "authorize" preferences only once.
        if (registeredListener == null) {
            NamedPrefs prefs = NamedPrefs.getInstance("authorize");
            prefs.changeListener = changeListener;
            prefs.prefs.registerOnSharedPreferenceChangeListener(changeListener);
        }
    }

    public void initHeader(Context context, ViewGroup rootView) {

    }

    public abstract void initViews(View view);

    public abstract void initListeners();

    public abstract BasePresenter createPresenter();

    @Override
    public final void login() {
        UserBean userBean = UserCache.instance.getUserBean();
        AuthorizeManager manager = AuthorizeManager.instance;
        String account = userBean.getAccount();
        // The stored value for the account is read but not used.
        NamedPrefs.getInstance("authorize").prefs.getInt(account, 0);
        DialogManager dialogManager = DialogManager.getInstance();
        dialogManager.releaseLogoutDialog();
    }

    @Override
    public final void logout() {
        // Same dialog and handler setup as the pending-alert path in onResume; nothing is shown
        // while the fragment has no activity.
        if (getActivity() != null) {
            LogoutDialog logoutDialog = DialogManager.getInstance().getLogoutDialog(getActivity());
            logoutDialog.handler = new ActionHandler(this, 7);
            logoutDialog.show();
        }
    }

    public void showMessage(String msg) {
        hideLoading();
        // Loading is hidden even for an empty message; only non-empty messages become a toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showBlackToast(getActivity(), msg, null);
    }

    /** A message for the user (MessageCallback): shown like showMessage. */
    @Override
    public void onMessage2(String msg) {
        showMessage(msg);
    }

    public void showTimeList(List list) {
        hideLoading();
    }

    public void showSubmitResult(String type, boolean result) {
        hideLoading();
    }

    public void finishLoading() {
        hideLoading();
    }

    public void showLoadingDialog() {
        // Built once with the current activity and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new Coordinator(getActivity());
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing until showLoadingDialog has created the dialog, so callbacks may call it
        // whether or not loading was shown.
        if (loadingDialog == null)
            return;
        loadingDialog.dismiss();
    }

    public void showLoading() {
        showLoadingDialog();
    }
}
