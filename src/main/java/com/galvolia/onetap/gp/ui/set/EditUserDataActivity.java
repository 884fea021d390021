/*
 * Shows the user's avatar and nickname and lets the user change them. initData and onResume read
 * the UserBean from UserSession, and refreshUserView draws it. Tapping an avatar view opens an
 * ActionSheet; tapping a name view opens EditNameActivity. An image returned to onActivityResult
 * is decoded, saved to a fixed file and passed by path to the model's aliSts call with an
 * AliStsCallback on the presenter. onHeadImageUploaded then stores newHeadImgUrl, redraws the
 * avatar and calls updateUserInfo.
 */
package com.galvolia.onetap.gp.ui.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.media.o_2;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.EditUserDataModel;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.ironsource.sdk.mediation.R;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.savedstate.BasePresenter;

import java.io.File;

import image.GlideRequestOptions;

import app.sts.AliStsCallback;

import app.ui.builder.ContainerViewConfig;

import app.crash.persist.ActionSheet;

import app.login.FinishActivityTask;

import app.session.UserSession;

import helper.ToastHelper;

import logging.Logger;

import views.EditUserDataView;

import presenter.EditUserDataPresenter;

public class EditUserDataActivity extends BaseActivity<EditUserDataPresenter> implements EditUserDataView {
    public static final int defaultRequestCode = 0;

    @BindView(R.id.iv_edit_user_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_edit_user_name)
    TextView tvName;

    @BindView(R.id.ll_edit_user_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_edit_user_icon_title)
    TextView tvIconTitle;
    @BindView(R.id.tv_edit_user_name_title)
    TextView tvNameTitle;
    /**
     * Set from the "requestCode" extra; 107 makes onBackPressed report RESULT_OK.
     */
    public int requestCode = 0;

    /**
     * Must hold the new avatar URL before onHeadImageUploaded runs; it stays null until something
     * assigns it.
     */
    public String newHeadImgUrl = null;

    /**
     * Reassigned in onResume, so it follows changes made to the session on other screens.
     */
    public UserBean userBean;
    @Override
    public final BasePresenter createPresenter() {
        return new EditUserDataPresenter(3);
    }

    @Override
    public final void initExtras(Bundle bundle) {
        this.requestCode = bundle.getInt("requestCode", 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_user_data;
    }

    @Override
    public final void initData() {
        this.userBean = UserSession.instance.getUserBean();
        // With no UserBean in the session the screen closes before refreshUserView, which reads
        // from it.
        if (this.userBean == null) {
            finish();
            return;
        }
        Logger.info("userBean:" + this.userBean.toString());
        refreshUserView();
    }

    @Override
    public final void showTipPopup() {
        ContainerViewConfig config = new ContainerViewConfig(this, llRoot);
        config.currentIndex = ContextCompat.getColor(JysApp.instance, R.color.color_7f060112);
        config.tag = JysApp.instance.getString(R.string.edit_data);
        config.maxHeight = ContextCompat.getColor(JysApp.instance, R.color.white);
        config.minHeight = R.mipmap.mipmap_7f0f017b;
        config.delegate = new FinishActivityTask(this, 3);
        config.createView();
    }

    @Override
    public final void initViews() {
        tvIconTitle.setText(JysApp.instance.getString(R.string.jys_avatar));
        tvNameTitle.setText(JysApp.instance.getString(R.string.username));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, so any other result does nothing. Both branches write the
        // image to wy_img.jpg in the app's external DCIM files directory, replacing any earlier
        // copy.
        if (i2 == -1) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "/wy_img.jpg");
            // Request 1024 reads the image from o0_2.cacheDir; request 2048 reads it from the URI
            // in the returned intent. Any other request code is ignored.
            if (i == 1024) {
                Bitmap bitmap;
                // From API 24 the file is reached through a FileProvider content URI under this
                // app's authority; below that a plain file URI is used. If the FileProvider lookup
                // throws, uri stays null and the method returns without saving or uploading.
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri uri = null;
                    try {
                        uri = FileProvider.getUriForFile(this, "com.galvolia.onetap.gp.fileprovider", o0_2.cacheDir);
                    } catch (Exception unused) {
                    }
                    if (uri == null) {
                        return;
                    }
                    bitmap = o0_2.decodeBitmap(this, uri);
                } else {
                    bitmap = o0_2.decodeBitmap(this, Uri.fromFile(o0_2.cacheDir));
                }
                o0_2.saveBitmap(bitmap, file);

                // The current time in milliseconds, as text, goes into the callback with the saved
                // file's path.
                String str = System.currentTimeMillis() + "";
                String path = file.getPath();

                // progressHelper may be null, so showing progress is optional; onHeadImageUploaded
                // hides it through dismissProgress.
                if (progressHelper != null) {
                    progressHelper.show();
                }

                ((EditUserDataModel) (IModel) presenter.model).aliSts(new AliStsCallback(presenter, 24, str, path));
            } else if (i == 2048) {
                // This branch relies on the returned intent carrying a URI in getData().
                o0_2.saveBitmap(o0_2.decodeBitmap(this, intent.getData()), file);

                String str = System.currentTimeMillis() + "";
                String path = file.getPath();

                if (progressHelper != null) {
                    progressHelper.show();
                }

                ((EditUserDataModel) (IModel) presenter.model).aliSts(new AliStsCallback(presenter, 24, str, path));
            }

        }
    }

    @Override
    public final void onBackPressed() {
        Logger.info("finishEditResult onBackPressed+" + this.requestCode);

        // Only request code 107 sets RESULT_OK; otherwise the caller gets the activity's default
        // result.
        if (this.requestCode == 107) {
            setResult(-1);
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reading the session here picks up a nickname saved by EditNameActivity, which changes
        // the session's UserBean in place.
        this.userBean = UserSession.instance.getUserBean();
        refreshUserView();
    }

    @OnClick({R.id.iv_edit_user_icon, R.id.iv_edit_user_icon_more, R.id.ll_edit_user_icon, R.id.ll_edit_user_name, R.id.tv_edit_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three avatar ids open the ActionSheet and both name ids open EditNameActivity;
            // any other id does nothing.
            case R.id.iv_edit_user_icon:
            case R.id.iv_edit_user_icon_more:
            case R.id.ll_edit_user_icon:
                ActionSheet sheet = new ActionSheet(this, 13);
                sheet.target = new o_2(this);
                sheet.show();
                break;
            case R.id.ll_edit_user_name:
            case R.id.tv_edit_user_name:
                startActivity(new Intent(this, EditNameActivity.class));
                break;
        }
    }

    /**
     * Copies newHeadImgUrl into the session's UserBean and loads it into ivIcon, circle-cropped,
     * with the same placeholder and error drawable as refreshUserView. It then hides progress,
     * shows a success toast and sends the nickname and new URL to updateUserInfo.
     */
    public final void onHeadImageUploaded() {
        this.userBean.setHeadImgUrl(this.newHeadImgUrl);

        RequestBuilder bVar = Glide.with(this)
                .load(this.userBean.getHeadImgUrl())
                .placeholder(R.drawable.drawable_7f08024f)
                .error(R.drawable.drawable_7f08024f);
        bVar.apply(new GlideRequestOptions().applyTransform(new CircleCrop(), true)).into(this.ivIcon);

        dismissProgress();

        ToastHelper.showToast(this, JysApp.instance.getString(R.string.update_success));

        Cuckoo.getImp().updateUserInfo(this.userBean.getNickname(), this.userBean.getHeadImgUrl());
    }

    public final void refreshUserView() {

        // A null or empty avatar URL becomes an empty string, so Glide is given a non-null string;
        // the placeholder and error drawable cover a URL that does not load.
        String str = TextUtils.isEmpty(this.userBean.getHeadImgUrl()) ? "" : this.userBean.getHeadImgUrl();

        // A null or empty nickname shows the login_name string instead; e.g. "" displays that
        // text, while "Ann" displays "Ann".
        String str2 = TextUtils.isEmpty(this.userBean.getNickname()) ? JysApp.instance.getString(R.string.login_name) : this.userBean.getNickname();
        RequestBuilder bVar = Glide.with(this).load(str).placeholder(R.drawable.drawable_7f08024f).error(R.drawable.drawable_7f08024f);
        bVar.apply(new GlideRequestOptions().applyTransform(new CircleCrop(), true)).into(this.ivIcon);

        this.tvName.setText(str2);
    }
}
