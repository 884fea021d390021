/*
 * Template for dialog fragments. onCreate sets a title-less style, applies the app language with
 * the context saved in onAttach, and caches the layout id. onCreateView inflates that layout and
 * configures the dialog, then calls readArguments, initView and initData in that order. onStart
 * applies size, gravity, dim, animation and cancelable from the public fields, so subclasses may
 * set those in initView. cancelOnTouchOutside is read earlier, in onCreateView before initView, so
 * it must be set before the view is created.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    public Context context;
    public DialogInterface.OnDismissListener onDismissListener;
    public int layoutResId;
    public View rootView;

    public final float dimAmount = 0.5F;
    public int width;
    public int height;
    public int animationRes = 0;
    public int gravity = Gravity.CENTER;
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CuckooDialogNoBg);
        // Relies on the context stored in onAttach, which the fragment lifecycle calls before
        // onCreate.
        LanguageHelper.setAppLanguage(context);
        layoutResId = getLayoutId();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutResId, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            FragmentActivity activity = getActivity();
            if (activity != null) dialog.setOwnerActivity(activity);
        }
        if (getArguments() != null) readArguments(getArguments());
        initView(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window dialogWindow;
        if ((dialogWindow = getDialog().getWindow()) != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = gravity;
            // A width of 0 means the device width less twice dp2px(0), and a height of 0 means
            // wrap content. Any nonzero value, including a negative layout constant, is passed
            // through unchanged.
            params.width = width == 0 ? DisplayUtil.deviceWidth() - MethodUtils.dp2px(0) * 2 : width;
            params.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            if (animationRes != 0) dialogWindow.setWindowAnimations(animationRes);
            dialogWindow.setAttributes(params);
        }
        setCancelable(cancelable);
    }

    public final void showSafely(FragmentManager manager) {
        // Does nothing if the fragment is already added, and the tag is built from the current
        // time in milliseconds. An IllegalStateException from show, such as one thrown after the
        // host saved its state, is dropped and the dialog is not shown.
        if (isAdded()) return;
        String tag = String.valueOf(System.currentTimeMillis());
        try {
            show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }

    public abstract int getLayoutId();

    public abstract void readArguments(Bundle arguments);

    public abstract void initView(View rootView);

    public abstract void initData();
}
