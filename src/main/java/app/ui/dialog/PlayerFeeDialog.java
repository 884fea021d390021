/*
 * Bottom-anchored purchase dialog that lists fee items and buys the selected one. newInstance
 * reports event 3001 and packs scene, from and x86 into the arguments, which readArguments reads
 * back. initView then creates the MinePresenter, registers with the event bus, starts the billing
 * client and binds the views, and initData asks the presenter for fees. The presenter answers
 * through showTimeList, which selects the first fee for FeeClickListener to order. A purchase
 * result reaches landListener through event 4097 or through onDismiss.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ReportUtil;
import ads2.RewardedAdManager;
import app.base.BaseDialogFragment;
import app.billing.BillingClientHelper;
import app.callback5.MultiCallback;
import app.callback5.MultiCallback2;
import app.contract.TimeRecordView;
import app.data.SwitchCache;
import app.fee.MinePresenter;
import app.home.FeeListAdapter;
import app.savedstate.BasePresenter;
import app.ui.listener.DismissListener;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerFeeDialog extends BaseDialogFragment implements TimeRecordView, CEventBus.CEventSubscriber {
    public static final int DEFAULT_MODE;
    /**
     * Entry-point code, sent with report events 3001 and 3003.
     */
    public int from;
    /**
     * Set to the first fee by showTimeList. The buy button reads it to create the order, and
     * showTimeError reads it for the product type and id.
     */
    public FeeBean selectedFee;
    public LinearLayout equityLayout;
    public TextView benefitsView;
    public TextView descView;
    public RecyclerView priceList;
    public FeeListAdapter priceAdapter;
    /**
     * Scene 6 keeps the dialog open on outside touches, and it is the only scene in which
     * onDismiss delivers a pending result.
     */
    public int scene;
    public TextView buyButton;
    public ImageView closeButton;
    public TextView titleView;
    public TextView vipTitleView;
    /**
     * Created in initView; initData and hideTimeList call it, so neither may run before initView.
     */
    public MinePresenter billingClient;
    public FragmentActivity hostActivity;
    /**
     * Given only by newInstance, not through the arguments; updateView is called on it when a
     * purchase result is pending.
     */
    public FontLoader landListener;
    /**
     * Saved by onDismiss and handed back to onDismiss by onReceiveEvent; it is null until the
     * first dismissal.
     */
    public DialogInterface dismissDialog;
    public List fees = new ArrayList<>();
    /**
     * Checked in onDismiss and reset on each delivery, so updateView runs once per result.
     */
    public boolean resultPending = false;
    /**
     * Written by FeeClickListener to drop buy clicks that come less than 1000 ms apart.
     */
    public long lastClickTime = 0L;
    /**
     * Platform code. initView treats 1 as PC and any other value as mobile, while
     * updateEquityViews treats 0 as mobile and any other value as PC. So for 2, the title comes
     * from the mobile set and the equities from the PC set.
     */
    public int x86 = 0;
    public final ImageView[] equityIcons = new ImageView[5];
    public final TextView[] equityTexts = new TextView[5];

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Uses the full screen width at the bottom of the screen; every scene except 6 allows cancel
     * on outside touch.
     */
    public static PlayerFeeDialog newInstance(FragmentActivity context, int scene, int from, int x86, FontLoader landListener) {
        ReportUtil.reportEventWithExtras(3001, String.valueOf(from));
        PlayerFeeDialog dialog = new PlayerFeeDialog();
        dialog.animationRes = R.style.CuckooBottomDialog_Animation;
        dialog.width = DeviceUtil.getScreenWidth(context);
        dialog.height = 0;
        if (scene != 6) {
            dialog.cancelOnTouchOutside = true;
        }
        dialog.gravity = Gravity.BOTTOM;
        Bundle args = new Bundle();
        args.putInt("MULTI_FEE_SCENE", scene);
        args.putInt("MULTI_FEE_FROM", from);
        args.putInt("MULTI_FEE_isx86", x86);
        dialog.setArguments(args);
        dialog.landListener = landListener;
        return dialog;
    }

    @Override
    public final void showRecords(List list, boolean hasMore) {
    }

    /**
     * For x86 equal to 0, all five slots get the arm icons and texts. Any other value fills four
     * slots with the PC set and hides the fifth. Both paths show the equity layout.
     */
    public final void updateEquityViews() {
        ImageView[] icons = equityIcons;
        TextView[] texts = equityTexts;
        if (x86 == 0) {
            equityLayout.setVisibility(View.VISIBLE);
            icons[0].setBackgroundResource(R.mipmap.cuckoo_icon_arm_fee_1);
            texts[0].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_1));
            icons[1].setBackgroundResource(R.mipmap.cuckoo_icon_arm_fee_2);
            texts[1].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_2));
            icons[2].setBackgroundResource(R.mipmap.cuckoo_icon_arm_fee_3);
            texts[2].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_3));
            icons[3].setBackgroundResource(R.mipmap.cuckoo_icon_arm_fee_4);
            texts[3].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_4));
            icons[4].setBackgroundResource(R.mipmap.cuckoo_icon_arm_fee_5);
            texts[4].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));
            icons[4].setVisibility(View.VISIBLE);
            texts[4].setVisibility(View.VISIBLE);
            return;
        }
        equityLayout.setVisibility(View.VISIBLE);
        icons[0].setBackgroundResource(R.mipmap.cuckoo_icon_pc_fee_1);
        texts[0].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_1));
        icons[1].setBackgroundResource(R.mipmap.cuckoo_icon_pc_fee_2);
        texts[1].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));
        icons[2].setBackgroundResource(R.mipmap.cuckoo_icon_pc_fee_3);
        texts[2].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_3));
        icons[3].setBackgroundResource(R.mipmap.cuckoo_icon_pc_fee_4);
        texts[3].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_4));
        icons[4].setVisibility(View.GONE);
        texts[4].setVisibility(View.GONE);
    }

    @Override
    public final void showMore(List list) {
    }

    @Override
    public final void showTimeError(String errMsg) {
        FeeBean fee = selectedFee;
        // Only an equity cycle of 3 gives "subs"; any other value, including 1 and 2, gives
        // "inapp". The error message is saved with that type and the fee's product id.
        String type = (fee.getEquityCycle() == 2 || fee.getEquityCycle() == 1 || fee.getEquityCycle() != 3) ?
                "inapp" : "subs";
        String productId = fee.getGoogleProductId();
        BillingClientHelper.saveCustomOrderInfo2(errMsg, type, productId);
    }

    @Override
    public final void showTimeList(List fees) {
        // A null or empty answer clears the held list and the adapter, but selectedFee and the
        // description keep their earlier values.
        if (fees == null || fees.size() <= 0) {
            this.fees.clear();
            priceAdapter.setItems(null);
            return;
        }
        // The presenter's list is kept by reference, and the adapter selection, the description
        // and the equity views all start from item 0.
        this.fees = fees;
        priceAdapter.setItems(fees);
        priceAdapter.setSelectedPosition(0);
        selectedFee = (FeeBean) fees.get(0);
        FeeBean feeBean = (FeeBean) fees.get(0);
        updateEquityViews();
        descView.setText(((FeeBean) fees.get(0)).getDescription());
    }

    @Override
    public final void hideTimeList() {
        billingClient.loadFeeList(scene, x86);
    }

    @Override
    public final void onMessage2(String message) {
    }

    @Override
    public final void showRemainTime(RemainTimeBean remainTimeBean) {
    }

    @Override
    public final void readArguments(Bundle args) {
        // The keys must match those written by newInstance; a missing key reads as 0.
        scene = args.getInt("MULTI_FEE_SCENE");
        from = args.getInt("MULTI_FEE_FROM");
        x86 = args.getInt("MULTI_FEE_isx86");
        LogsAux.e("PlayerFeePortDialog");
    }

    @Override
    public final void initData() {
        billingClient.loadFeeList(scene, x86);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The host activity is read and the dialog saved before anything is torn down, for the
        // result check below and for later use by onReceiveEvent.
        hostActivity = getActivity();
        dismissDialog = dialog;
        BasePresenter presenter = billingClient;
        if (presenter != null) {
            presenter.detachView();
        }
        CEventBus.getDefault().unregister(this);
        BillingClientHelper.unregisterBillingClient();
        super.onDismiss(dialog);
        FragmentActivity activity = hostActivity;
        // A pending result is delivered here only for VelteFenActivity in scene 6 with a listener
        // set. The flag is reset so the result is delivered once.
        if (activity != null && (activity instanceof VelteFenActivity) && scene == 6 && landListener != null) {
            LogsAux.e("PlayerFeeLandDialog updateView onDismiss");
            if (resultPending) {
                resultPending = false;
                landListener.updateView();
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogsAux.d("GoogleBillingClient.onResume()");
            BillingClientHelper.onResume();
        }
    }

    /**
     * Handles only event 4097, and only while landListener is set. The extra must be a Bundle with
     * a "result" flag, and when that flag is true, updateView runs here at once. Either way
     * resultPending ends false, so the onDismiss call below tears down without delivering a second
     * time.
     */
    @Override
    public final void onReceiveEvent(BaseEvent event) {
        if (event.getType() != 4097 || System.currentTimeMillis() < 1000L || landListener == null) {
            return;
        }
        resultPending = ((Bundle) event.getExtra()).getBoolean("result");
        if (resultPending) {
            resultPending = false;
            landListener.updateView();
        }
        // Passes the dialog saved by an earlier onDismiss, which is null if there was none.
        onDismiss(dismissDialog);
    }

    /**
     * Must run before initData and showTimeList, because it creates the presenter, the adapter and
     * every view they touch. It ends by posting event 4105.
     */
    @Override
    public final void initView(View view) {
        billingClient = new MinePresenter();
        billingClient.view = this;
        CEventBus.getDefault().register(this);
        Activity activity = getActivity();
        // When getActivity returns null, it tries the context if that is an Activity, and
        // otherwise the app's top activity.
        if (activity == null) {
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            } else {
                LogsAux.e("initGooglePayBillingClient failure!!! getContext() is not Activity");
                activity = AppUtils.getTopActivity();
            }
        }
        BillingClientHelper.initBillingClient(activity, 0, new MultiCallback2(this, 12));
        SwitchCache.instance.getSwitchBean();
        closeButton = view.findViewById(R.id.tv_dialog_fee_close);
        titleView = view.findViewById(R.id.tv_dialog_fee_title);
        vipTitleView = view.findViewById(R.id.home_vip_title);
        equityIcons[0] = view.findViewById(R.id.iv_fee_equity_1);
        equityIcons[1] = view.findViewById(R.id.iv_fee_equity_2);
        equityIcons[2] = view.findViewById(R.id.iv_fee_equity_3);
        equityIcons[3] = view.findViewById(R.id.iv_fee_equity_4);
        equityIcons[4] = view.findViewById(R.id.iv_fee_equity_5);
        equityTexts[0] = view.findViewById(R.id.tv_fee_equity_1);
        equityTexts[1] = view.findViewById(R.id.tv_fee_equity_2);
        equityTexts[2] = view.findViewById(R.id.tv_fee_equity_3);
        equityTexts[3] = view.findViewById(R.id.tv_fee_equity_4);
        equityTexts[4] = view.findViewById(R.id.tv_fee_equity_5);
        equityLayout = view.findViewById(R.id.ll_fee_equity_2);
        benefitsView = view.findViewById(R.id.home_vip_benefits);
        descView = view.findViewById(R.id.home_vip_desc);
        buyButton = view.findViewById(R.id.home_vip_btn);
        buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
        // Only x86 equal to 1 gets the PC title, benefits text, button image and text color; every
        // other value gets the mobile set.
        if (x86 == 1) {
            vipTitleView.setText(ResUtils.getString(R.string.cuckoo_fee_pc_package));
            benefitsView.setText(ResUtils.getString(R.string.cuckoo_home_pc_benefits));
            buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_pc);
            buyButton.setTextColor(Color.parseColor("#0A2440"));
        } else {
            vipTitleView.setText(ResUtils.getString(R.string.cuckoo_home_vip_title));
            benefitsView.setText(ResUtils.getString(R.string.cuckoo_fee_mobile_benefits));
            buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm);
            buyButton.setTextColor(Color.parseColor("#8F4000"));
        }
        closeButton.setOnClickListener(new FeeClickListener(this, 0));
        onDismissListener = new DismissListener(this, 1);
        buyButton.setOnClickListener(new FeeClickListener(this, 1));
        priceList = view.findViewById(R.id.cuckoo_vip_price);
        titleView.setText(ResUtils.getString(R.string.cuckoo_fee_vip_purchase));
        priceAdapter = new FeeListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        priceList.setLayoutManager(layoutManager);
        priceList.setAdapter(priceAdapter);
        // The adapter gets the platform code after it is attached, and notifyDataSetChanged makes
        // it redraw with that code.
        priceAdapter.platform = x86;
        priceAdapter.notifyDataSetChanged();
        priceAdapter.listener = new MultiCallback(this, 18);
        RewardedAdManager.getInstance().rewardType = 4;
        BaseEvent event = new BaseEvent(4105);
        CEventBus.getDefault().post(event);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_dialog_player_fee_port;
    }
}
