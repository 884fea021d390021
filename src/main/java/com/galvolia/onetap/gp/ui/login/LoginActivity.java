package com.galvolia.onetap.gp.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.R;
import com.galvolia.onetap.gp.widget.PhoneEditText;

import app.login.FinishActivityTask;
import app.login.SignInClickListener;
import app.savedstate.BasePresenter;
import app.ui.builder.ContainerViewConfig;
import callback.RequestCallback;
import contract.SystemSetView;
import helper.ToastHelper;
import presenter.SystemSetPresenter;

/**
 * The login screen, opened whenever the SDK asks for a login (GameEventListener.onLogin): the
 * visitor login (btnLogin), Google and Facebook sign-in (the two icons, FirebaseSignActivity),
 * and the agreement box with the links to the user agreement and the privacy policy, whose
 * addresses come from the agreement request (RequestCallback 10 calls onInfoLoaded). Every login
 * needs the box ticked. The views are bound by LoginActivity_ViewBinding, whose clicks all come to
 * onViewClicked. The account form of the binding (phone, password, "forgot", "other way") is kept
 * hidden: the server has no account login.
 */
public class LoginActivity extends FirebaseSignActivity<SystemSetPresenter> implements SystemSetView {
    public RelativeLayout rlRoot;
    public PhoneEditText etPhone;
    public EditText etPwd;
    public CheckBox cbEye;
    public RelativeLayout rlPwd;
    public TextView tvErrorHint;
    public Button btnLogin;
    public TextView tvLoginWay;
    public TextView tvForgetPwd;
    public ImageView ivLoginQq;
    public ImageView ivLoginWechat;
    public TextView tvLoginProtocol;
    public TextView tvLoginYszc;
    public CheckBox cbLogin;
    /** The agreement answer's "url" (the user agreement) and "ysUrl" (the privacy policy). */
    public String privacyUrl;
    public String termsUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SystemSetPresenter(3);
    }

    @Override
    public void initExtras(Bundle extras) {
    }

    @Override
    public void showTipPopup() {
        ContainerViewConfig config = new ContainerViewConfig(this, rlRoot);
        config.currentIndex = ContextCompat.getColor(JysApp.instance, R.color.color_7f060112);
        config.tag = getString(R.string.cuckoo_go_to_login);
        config.maxHeight = ContextCompat.getColor(JysApp.instance, R.color.white);
        config.minHeight = R.mipmap.mipmap_7f0f017b;
        config.delegate = new FinishActivityTask(this, 0);
        config.createView();
    }

    @Override
    public void initViews() {
        tvErrorHint.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        presenter.model.getAgreement(new RequestCallback(presenter, 10));
    }

    @Override
    public void onInfoLoaded(String info) {
        privacyUrl = ToastHelper.parseUrl(info, "url");
        termsUrl = ToastHelper.parseUrl(info, "ysUrl");
    }

    /** Every bound click (LoginClickListener) comes here; the view tells which one it was. */
    public void onViewClicked(View view) {
        if (view == btnLogin) {
            if (agreed()) {
                loginAsVisitor();
            }
        } else if (view == ivLoginQq) {
            if (agreed()) {
                new SignInClickListener(this, 0).onClick(view);
            }
        } else if (view == ivLoginWechat) {
            if (agreed()) {
                new SignInClickListener(this, 1).onClick(view);
            }
        } else if (view == tvLoginProtocol) {
            openDocument(1, privacyUrl);
        } else if (view == tvLoginYszc) {
            openDocument(2, termsUrl);
        }
    }

    /** Title 1 is the user agreement, 2 the privacy policy (WebActivity). */
    public final void openDocument(int title, String url) {
        if (TextUtils.isEmpty(url)) {
            // The agreement answer has not come (yet): ask again for the next tap.
            presenter.model.getAgreement(new RequestCallback(presenter, 10));
            return;
        }
        WebActivity.start(this, title, url);
    }

    /** Whether the agreement box is ticked; if not, the hint asks for it. */
    public final boolean agreed() {
        if (cbLogin.isChecked()) {
            tvErrorHint.setVisibility(View.GONE);
            return true;
        }
        showHint(getString(R.string.main_privacy_tips));
        return false;
    }

    @Override
    public void showHint(String msg) {
        tvErrorHint.setText(msg);
        tvErrorHint.setVisibility(View.VISIBLE);
    }
}
