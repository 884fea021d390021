/*
 * Keeps one lazily created DialogManager behind double-checked locking, which holds at most one
 * logout dialog. getLogoutDialog builds it on first use and returns that instance until
 * releaseLogoutDialog dismisses it, if showing, and drops it.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.app.Activity;
import android.content.Context;

import app.ui.dialog.LogoutDialog;

public class DialogManager {
    private static DialogManager mDialogManager = null;

    private LogoutDialog mLogoutDialog;

    private DialogManager() {
    }

    /**
     * 获取单例对象
     *
     * @return DialogManager 实例
     */
    public static DialogManager getInstance() {
        if (mDialogManager == null) {
            synchronized (DialogManager.class) {
                if (mDialogManager == null) {
                    mDialogManager = new DialogManager();
                }
            }
        }
        return mDialogManager;
    }

    /**
     * 退出登录提示
     */
    public synchronized LogoutDialog getLogoutDialog(Context context) {
        if (mLogoutDialog == null) {
            // The context must be an Activity because it is cast below; later calls ignore their
            // context and return the dialog built with the first one.
            mLogoutDialog = new LogoutDialog(context);
            // BaseDialog shows only with a running owner activity.
            mLogoutDialog.setOwnerActivity((Activity) context);
            mLogoutDialog.setCancelable(false);
        }
        return mLogoutDialog;
    }

    public void releaseLogoutDialog() {
        if (mLogoutDialog != null && mLogoutDialog.isShowing()) {
            mLogoutDialog.dismiss();
        }
        mLogoutDialog = null;
    }

}
