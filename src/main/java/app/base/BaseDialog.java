/*
 * Base for centered dialogs built from a subclass-supplied view. The constructor applies the app
 * language, installs the view, lets the subclass bind it, sizes the window and registers the
 * dialog as its own dismiss listener. onCreate and show() are final, so subclasses hook in through
 * onInit and onShown.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * This initializer runs after the Dialog constructor but before the constructor body, so
     * createContentView is called before the language is set and before any subclass field
     * initializers run.
     */
    public final View contentView = createContentView();

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CuckooDialogNoBg);
        LanguageHelper.setAppLanguage(context);
        setContentView(contentView);
        bindView(contentView);
        initWindow();
        setOnDismissListener(this);
    }

    public abstract View createContentView();

    public void bindView(View rootView) {
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            int width = DisplayUtil.getWidth(getContext());
            int height = DisplayUtil.getHeight(getContext());
            // Width is six sevenths of the shorter screen side, multiplied before dividing in int
            // math: a 1080 by 2340 screen gives 6480 / 7 = 925 pixels.
            window.setLayout((width > height ? height : width) * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setFormat(PixelFormat.RGBA_8888);
            window.setWindowAnimations(android.R.style.Animation_Dialog);
            window.setDimAmount(0.6F);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
    }

    public void onInit() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public void dismissWithCode(int dismissCode) {
        dismiss();
    }

    @Override
    public final void show() {
        // Returns without showing when the owner activity is unset, finishing or destroyed, or the
        // dialog is already up. An exception from showing is logged and swallowed, and onShown
        // runs only after a successful show.
        try {
            Activity parentActivity = getOwnerActivity();
            if (parentActivity == null || parentActivity.isFinishing() || parentActivity.isDestroyed()) {
                LogsAux.e(this + " show ,activity is not running,return!!!  " + parentActivity);
                return;
            }
            if (isShowing()) {
                LogsAux.e(this + "isShowing, return!");
                return;
            }
            super.show();
            onShown();
        } catch (Exception e) {
            LogsAux.e(this + " show ,has Exception " + e.getMessage());
        }
    }

    public void onShown() {
    }
}
