/*
 * Lets the user edit their nickname. initData fills the field from the session's UserBean.
 * initViews sets the hint and done text, attaches an InputWatcher to the field and a ClickHandler
 * to the done label. showTipPopup builds the title area through ContainerViewConfig. saveNickname
 * writes the trimmed text back into the session's UserBean, passes it to
 * Cuckoo.getImp().updateUserInfo and closes the screen.
 */
package com.galvolia.onetap.gp.ui.set;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.ironsource.sdk.mediation.R;

import app.savedstate.BasePresenter;

import app.ui.builder.ContainerViewConfig;

import app.login.FinishActivityTask;

import app.session.UserSession;

import presenter.EditNamePresenter;

import views.EditNameView;

import helper.ToastHelper;

public class EditNameActivity extends BaseActivity<EditNamePresenter> implements EditNameView {
    @BindView(R.id.et_edit_name) EditText etName;
    @BindView(R.id.tv_edit_name_num) TextView tvNum;
    @BindView(R.id.tv_edit_name_done) TextView tvDone;

    @BindView(R.id.ll_edit_name_root)
    LinearLayout llRoot;
    @Override
    public final BasePresenter createPresenter() {
        return new EditNamePresenter(3);
    }

    @Override
    public final void initExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public final void initData() {
        // Reads UserSession's current UserBean, so the field starts with the saved nickname.
        UserBean userBean = UserSession.instance.getUserBean();
        etName.setText(userBean.getNickname());
    }

    @Override
    public final void showTipPopup() {
        ContainerViewConfig config = new ContainerViewConfig(this, llRoot);
        config.currentIndex = ContextCompat.getColor(JysApp.instance, R.color.color_7f060112);
        config.tag = JysApp.instance.getString(R.string.username);
        config.maxHeight = ContextCompat.getColor(JysApp.instance, R.color.white);
        config.minHeight = R.mipmap.mipmap_7f0f017b;
        config.delegate = new FinishActivityTask(this,2);
        config.createView();
    }

    @Override
    public final void initViews() {
        etName.setHint(JysApp.instance.getString(R.string.jys_edit_name_hint));
        etName.addTextChangedListener(new InputWatcher(this,0));
        tvDone.setText(JysApp.instance.getString(R.string.jys_done));
        tvDone.setOnClickListener(new ClickHandler(this,0));
    }

    /**
     * Changes the session's UserBean in place. EditUserDataActivity re-reads the session in
     * onResume, so it shows the new name on return. Leading and trailing spaces are trimmed, "
     * Ann " becomes "Ann", and an empty result is saved as is.
     */
    public final void saveNickname() {
        UserSession.instance.getUserBean().setNickname(etName.getText().toString().trim());
        ToastHelper.showToast(JysApp.instance.getString(R.string.update_success));

        UserBean userBean = UserSession.instance.getUserBean();
        // The nickname and the current avatar URL go to updateUserInfo together, so the avatar is
        // sent again unchanged.
        Cuckoo.getImp().updateUserInfo(userBean.getNickname(), userBean.getHeadImgUrl());

        dismissProgress();
        finish();
    }
}
