/*
 * A PopupWindow that delegates its content view and host context to a PopupHelper built in the
 * constructor. Width and height are reported from the content view's measured size. On dismiss it
 * sets the host window's alpha back to fully opaque.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import popup.PopupHelper;

/**
 * A small extension of {@link PopupWindow}
 * It restores the window opacity when dismissed
 */
public final class CustomPopupWindow extends PopupWindow {

    public final PopupHelper popupHelper;

    public CustomPopupWindow(Context context) {
        // The helper is given this popup, so the helper and the window refer to each other.
        popupHelper = new PopupHelper(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        PopupHelper helper = this.popupHelper;
        Context context = (Context) helper.context;
        // The helper's context must be an Activity, or this cast throws ClassCastException after
        // the popup is already dismissed.
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        // The window is stored in the helper before its attributes are written back through that
        // same field.
        helper.window = window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // An alpha of 1.0 restores full opacity to the activity window, whatever dimming was
        // applied while the popup was shown.
        layoutParams.alpha = 1.0f;
        Window window2 = (Window) helper.window;
        window2.setAttributes(layoutParams);
    }

    @Override
    public int getHeight() {
        // The height is the content view's measured height, so it is 0 until that view has been
        // measured. getWidth follows the same rule.
        View contentView = (View) popupHelper.contentView;
        return contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        View contentView = (View) popupHelper.contentView;
        return contentView.getMeasuredWidth();
    }

}
