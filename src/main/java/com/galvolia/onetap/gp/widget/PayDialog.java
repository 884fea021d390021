/*
 * Payment dialog shown as a bottom sheet. Any content given to setContentView is wrapped inside
 * the Material bottom-sheet layout, whose BottomSheetBehavior is looked up once and kept in
 * sheetBehavior. onCreate sets up the window, installs the pay layout through that wrapping, binds
 * its views with ButterKnife and fills in the tariff text; onStart then expands the sheet. The
 * cancelable flags are tracked here so the sheet's hideable setting follows them.
 */
package com.galvolia.onetap.gp.widget;


import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ironsource.sdk.mediation.R;

import androidx.appcompat.app.AppCompatDialog;
import app.savedstate.GenericClickListener;

import java.util.ArrayList;

import l.IndexedTouchListener;

import r8.PayDialogBinder;
import r8.IndexedAccessibilityDelegate;

import logging.Logger;

public class PayDialog extends AppCompatDialog {
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_tariff_type)
    TextView tvTariffType;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.cb_wechat)
    CheckBox cbWeChat;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;

    /**
     * Read in onCreate, so set them before the dialog is first shown; amount is only logged there.
     */
    public String tariffType;
    public int amount;

    public PayDialog(Context context, int theme) {
        super(context, theme);
    }

    @OnClick({R.id.iv_close, R.id.btn_pay, R.id.row_pay_ali, R.id.row_pay_wechat})
    public void onViewClicked(View v) {
        // Clicking a payment row checks its own box and clears the other one; close and pay both
        // just dismiss.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.row_pay_ali:
                cbAli.setChecked(true);
                cbWeChat.setChecked(false);
                break;
            case R.id.row_pay_wechat:
                cbWeChat.setChecked(true);
                cbAli.setChecked(false);
                break;
            case R.id.btn_pay:
                cbWeChat.isChecked();
                dismiss();
                break;
        }
    }

    /**
     * Inflated once by ensureBottomSheet and reused as the dialog's content root for every later
     * setContentView.
     */
    public FrameLayout bottomSheetContainer;
    public BottomSheetBehavior sheetBehavior;
    public BottomSheetBehavior startBehavior;
    /**
     * Mirrored into the behavior's hideable flag, both when the sheet is first built and on later
     * changes through applyCancelable.
     */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean touchOutsideSet;
    public PayDialogBinder sheetCallback;

    public final void cancelDialog() {
        // Builds the sheet first if no content has been set yet.
        if (sheetBehavior == null) {
            ensureBottomSheet();
        }
        super.cancel();
    }

    @Override
    public final void cancel() {
        cancelDialog();
    }

    /**
     * Does nothing after the first call. Throws IllegalArgumentException if the sheet view in the
     * Material layout is not a CoordinatorLayout child driven by BottomSheetBehavior.
     */
    public final void ensureBottomSheet() {
        if (bottomSheetContainer == null) {
            bottomSheetContainer =
                    (FrameLayout) View.inflate(getContext(),
                            com.google.android.material.R.layout.design_bottom_sheet_dialog, null);

            FrameLayout bottomSheet =
                    bottomSheetContainer.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
            }
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (!(behavior instanceof BottomSheetBehavior)) {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
            sheetBehavior = (BottomSheetBehavior) behavior;
            // The behavior keeps sheetCallback from being listed twice in its callbacks.
            sheetBehavior.addBottomSheetCallback(sheetCallback);
            // A non-cancelable dialog gets a sheet that cannot be dragged away into the hidden
            // state.
            sheetBehavior.setHideable(cancelable);
        }
    }

    public final void initWindow(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (null != window) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clearing translucent status and asking to draw system bar backgrounds lets the
            // window colour the status bar area itself; onCreate later narrows this full-screen
            // size to full width and wrapped height.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public final void startSheet() {
        super.onStart();
        BottomSheetBehavior behavior = sheetBehavior;
        // A sheet left hidden would not be visible on start, so it is brought back to collapsed.
        if (null != behavior && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public final void applyCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change touches the behavior, and only once it exists; before that,
        // ensureBottomSheet applies the flag when it builds the sheet.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (sheetBehavior != null) {
                sheetBehavior.setHideable(cancelable);
            }
        }
    }

    public final void applyCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Cancelling on outside touches needs a cancelable dialog, so enabling it also sets
        // cancelable; disabling it leaves cancelable as it was.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        touchOutsideSet = true;
    }

    public final void setContentLayoutRes(@LayoutRes int contentLayoutRes) {
        super.setContentView(wrapContent(null, contentLayoutRes, null));
    }

    public final void setContentViewFromView(View view) {
        super.setContentView(wrapContent(view, 0, null));
    }

    public final void setContentViewWithParams(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapContent(view, 0, params));
    }

    @SuppressLint("ClickableViewAccessibility")
    public final FrameLayout wrapContent(View view, @LayoutRes int contentLayoutRes, ViewGroup.LayoutParams params) {
        ensureBottomSheet();
        final CoordinatorLayout coordinator =
                bottomSheetContainer.findViewById(com.google.android.material.R.id.coordinator);
        // A layout id is used only when no view is passed; inflating with the coordinator as
        // parent but not attached gives the view matching layout params.
        boolean usingViewLayout = (view == null && contentLayoutRes != 0);
        if (usingViewLayout) {
            view = getLayoutInflater().inflate(contentLayoutRes, coordinator, false);
        }

        final FrameLayout bottomSheet =
                bottomSheetContainer.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Clears earlier content so repeated setContentView calls leave exactly one child in the
        // sheet.
        bottomSheet.removeAllViews();

        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        coordinator.findViewById(com.google.android.material.R.id.touch_outside)
                .setOnClickListener(new GenericClickListener(this, 5));
        ViewCompat.setAccessibilityDelegate(
                bottomSheet,
                new IndexedAccessibilityDelegate(this, 0));
        bottomSheet.setOnTouchListener(new IndexedTouchListener(this, 2));

        // The container, not the sheet, becomes the window content, so the coordinator and
        // touch-outside area fill the window.
        return bottomSheetContainer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initWindow(savedInstanceState);
        // Goes through the overridden setContentView, so dialog_pay ends up inside the bottom
        // sheet.
        setContentView(R.layout.dialog_pay);
        if (sheetBehavior == null) {
            ensureBottomSheet();
        }
        // Kept so onStart can expand the same behavior that holds the pay layout.
        startBehavior = sheetBehavior;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Binding against the decor view reaches views inside the wrapped sheet; it must follow
        // setContentView, or the required views would not be found.
        ButterKnife.bind(this, getWindow().getDecorView());
        Logger.log("--amount:" + amount);

        cbWeChat .setButtonDrawable(R.drawable.drawable_7f080324);
        cbAli .setButtonDrawable(R.drawable.drawable_7f080324);
        tvTariffType.setText(tariffType);
    }
    @Override
    public final void onStart() {
        // Collapses a hidden sheet first, then expands it fully each time the dialog starts.
        startSheet();
        if (startBehavior != null) {
            startBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("PayDialog detach");
    }

    /**
     * These overrides send the standard dialog setters through the sheet-aware versions, so cancel
     * flags and content always pass through the bottom-sheet wrapper.
     */
    @Override
    public final void setCancelable(boolean cancelable) {
        this.applyCancelable(cancelable);
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        this.applyCanceledOnTouchOutside(cancel);
    }

    @Override
    public final void setContentView(@LayoutRes int layoutResID) {
        this.setContentLayoutRes(layoutResID);
    }

    @Override
    public final void setContentView(View view) {
        this.setContentViewFromView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        this.setContentViewWithParams(view, params);
    }


}
