/*
 * Shows a portrait purchase dialog that lists fee tiers horizontally, with price, original price,
 * description and benefit rows for the selected tier. readArguments keeps the scene and title.
 * initView binds the views, creates a PayScenePresenter bound to this view, and starts a billing
 * client on the best activity it can find; initData then asks the presenter to load the scene's
 * fees. The presenter answers through showTimeList, which fills the adapter, selects the first
 * tier and starts a first-purchase lookup whose answer comes back in showRemainTime. onDismiss
 * detaches the presenter, unregisters from the event bus and the billing client, and may refresh a
 * linked landscape dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialogFragment;
import app.billing.BillingClientHelper;
import app.callback5.BillingMiddleware;
import app.callback5.MultiCallbackHandler;
import app.callback5.SwitchClickListener;
import app.contract.RemainTimeView;
import app.core.Coordinator;
import app.fee.PayScenePresenter;
import app.home.GiftFeeAdapter2;
import app.callback2.FeeSceneModel;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;
import app.callback3.CallbackDispatcher;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import analytics.ApiPaths;
import analytics.ReportUtil;
import analytics.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class FeePortDialog extends BaseDialogFragment implements RemainTimeView, CEventBus.CEventSubscriber {

    /**
     * Kept from onDismiss so onReceiveEvent can run the dismiss steps again with the same
     * interface; it stays null until the first dismiss.
     */
    public DialogInterface dialogInterface;
    /**
     * Linked landscape dialog that is refreshed after a successful result; this class never
     * assigns it, so it stays null unless set from outside.
     */
    public FontLoader landDialog;
    /**
     * Loading overlay, created once in initView and dismissed when fees, an error or a message
     * comes back.
     */
    public Coordinator loadingDialog;
    public PayScenePresenter billingHelper;//支付的帮助类

    /**
     * Index into fees of the tier that the buy button acts on; selectFee keeps it equal to
     * adapter.selectedPosition.
     */
    public int selectedIndex = 0; // 当前选中的索引位置
    /**
     * Offset by 7 for the billing client and by 8 in the selection report; for example, scene 9
     * gives 2 and 1.
     */
    public int scene; // 收费窗口的场景值
    public String title;
    public View buyButton; // 支付按钮
    public TextView giftTitleView; // 礼品包标题
    public TextView limitedOfferView; // 限时优惠
    public TextView benefitsView; // 充值福利
    public final ImageView[] equityIcons = new ImageView[5]; // 权益图标
    public final TextView[] equityTexts = new TextView[5]; // 权益文本
    public TextView priceView; // 价格
    public TextView oldPriceView; // 原价
    public TextView descView; // 套餐描述
    public RecyclerView recyclerView; // 收费档列表

    public GiftFeeAdapter2 adapter;
    /**
     * Status from the last remain-time answer; a value of 3 switches the buy area to the
     * subscribed look.
     */
    public int userStatus = 0;
    /**
     * Raw list from the presenter; each element is cast to FeeBean when read.
     */
    public List fees = new ArrayList();

    public static final int FIRST_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_dialog_recharge_gift_port;
    }

    @Override
    public final void readArguments(Bundle bundle) {
        // Only the scene and the title are kept in fields.
        scene = bundle.getInt("MULTI_FEE_SCENE");
        bundle.getInt("MULTI_FEE_FROM");
        title = bundle.getString("MULTI_FEE_TITLE");
        bundle.getBoolean("MULTI_FEE_DARK");

        LogsAux.e("PlayerFeePortDialog");

    }

    @Override
    public final void initView(View view) {
        billingHelper = new PayScenePresenter();
        billingHelper.view = this;
        Activity topActivity = getActivity();
        // getActivity is null when the fragment is detached. The code then uses the context if it
        // is an Activity, and otherwise falls back to AppUtils' top activity and logs that
        // fallback.
        if (topActivity == null) {
            if (getContext() instanceof Activity) {
                topActivity = (Activity) getContext();
            } else {
                LogsAux.e("initGooglePayBillingClient failure!!! getContext() is not Activity");
                topActivity = AppUtils.getTopActivity();
            }
        }
        // The billing client is set up before any view is bound, with BillingMiddleware type 19
        // passed as its callback object.
        BillingClientHelper.initBillingClient(topActivity, scene - 7, new BillingMiddleware(this, 19));

        view.findViewById(R.id.iv_share_to_close).setOnClickListener(new GenericClickListener(this, 29));

        giftTitleView = view.findViewById(R.id.tv_dialog_gift_title);
        benefitsView = view.findViewById(R.id.tv_recharge_benefits);
        equityIcons[0] = view.findViewById(R.id.img_equity_1);
        equityIcons[1] = view.findViewById(R.id.img_equity_2);
        equityIcons[2] = view.findViewById(R.id.img_equity_3);
        equityIcons[3] = view.findViewById(R.id.img_equity_4);
        equityIcons[4] = view.findViewById(R.id.img_equity_5);
        equityTexts[0] = view.findViewById(R.id.tv_equity_1);
        equityTexts[1] = view.findViewById(R.id.tv_equity_2);
        equityTexts[2] = view.findViewById(R.id.tv_equity_3);
        equityTexts[3] = view.findViewById(R.id.tv_equity_4);
        equityTexts[4] = view.findViewById(R.id.tv_equity_5);
        limitedOfferView = view.findViewById(R.id.tv_limited_time_offer);
        descView = view.findViewById(R.id.tv_dialog_fee_desc);
        giftTitleView.setText(title);
        limitedOfferView.setText(ResUtils.getString(R.string.cuckoo_gift_limited_time_offer));
        benefitsView.setText(ResUtils.getString(R.string.cuckoo_home_vip_benefits));
        buyButton = view.findViewById(R.id.ll_buy); // 支付按钮
        priceView = view.findViewById(R.id.tv_dialog_fee); // 价格
        oldPriceView = view.findViewById(R.id.tv_dialog_oldfee); // 原价
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 原价加删除效果线
        recyclerView = view.findViewById(R.id.rv_fee); // 收费档列表
        buyButton.setOnClickListener(new SwitchClickListener(this, 5));
        Context context = getContext();
        // The adapter starts with no items and with loadingMore set; showTimeList replaces the
        // items and clears the flag.
        adapter = new GiftFeeAdapter2();
        adapter.items = new ArrayList();
        adapter.context = context;
        adapter.loadingMore = true;
        adapter.selectedPosition = selectedIndex;
        adapter.notifyDataSetChanged();
        FragmentActivity activity = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Taps on a tier reach this dialog through MultiCallbackHandler type 16.
        adapter.listener = new MultiCallbackHandler(this, 16);
        // Created only if absent, so a repeated initView keeps the same overlay.
        if (loadingDialog == null) {
            FragmentActivity activity2 = getActivity();
            loadingDialog = new Coordinator(activity2);
        }
    }

    @Override
    public final void initData() {
        // The presenter reports back through this view's methods, such as showTimeList.
        billingHelper.loadFeeScene(scene, 0);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resumes the billing client each time the dialog becomes visible again.
        if (!hidden) {
            LogsAux.d("GoogleBillingClient.onResume()");
            BillingClientHelper.onResume();
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // The activity is captured before super.onDismiss runs, because getActivity can return
        // null once the fragment is being removed.
        Activity activity = getActivity();
        // Stored so onReceiveEvent can later pass the same interface back into onDismiss.
        dialogInterface = dialog;
        BasePresenter baseHelper = this.billingHelper;
        if (baseHelper != null) {
            baseHelper.detach();
        }
        CEventBus.getDefault().unregister(this);
        BillingClientHelper.unregisterBillingClient();
        super.onDismiss(dialog);
        // Only for scene 6 inside VelteFenActivity, with a linked land dialog, does a pending
        // successful result refresh that dialog, and the flag is cleared first.
        if (activity != null && (activity instanceof VelteFenActivity) && scene == 6
                && landDialog != null) {
            LogsAux.e("PlayerFeeLandDialog updateView onDismiss");
            if (pendingResult) {
                pendingResult = false;
                landDialog.updateView();
            }
        }
    }


    /**
     * Result flag from the last 4097 event; it is cleared as soon as it triggers a refresh, so the
     * land dialog updates at most once per result.
     */
    public boolean pendingResult = false;

    @Override
    public final void onReceiveEvent(BaseEvent event) {
        // Only bus events of type 4097 are handled, and they are ignored when no land dialog is
        // linked.
        if (event.getType() == 4097 && System.currentTimeMillis() >= 1000) {
            if (landDialog != null) {
                pendingResult = ((Bundle) event.getExtra()).getBoolean("result");
                if (pendingResult) {
                    pendingResult = false;
                    landDialog.updateView();
                }
                // Repeats the dismiss steps (presenter detach, bus and billing unregister) with
                // the interface stored by an earlier dismiss.
                onDismiss(dialogInterface);
            }
        }
    }

    @Override
    public final void onMessage2(String str) {
        // Only hides the loading overlay; the message text is not shown.
        Coordinator loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void showRemainTime(RemainTimeBean remainTimeBean) {
        // A null answer leaves the buy button and the prices as they are.
        if (remainTimeBean == null) {
            return;
        }
        userStatus = remainTimeBean.getUserStatus();
        // Status 3 greys the buy button, replaces the price with the subscribed text in 60% white
        // (alpha 0x99 of 0xff), and blanks the original price.
        if (userStatus == 3) {
            buyButton.setBackgroundResource(R.drawable.bg_circle_9b8e93_b8adb2_22);
            priceView.setText(ResUtils.getString(R.string.cuckoo_you_have_subscribed));
            priceView.setTextColor(Color.parseColor("#99ffffff"));
            oldPriceView.setText("");
        }
    }

    @Override
    public final void showTimeList(List list) {
        Coordinator loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // fees and the adapter's items get the same list, so selectFee's index means the same tier
        // in both.
        this.fees = list;
        GiftFeeAdapter2 adapter = this.adapter;
        adapter.loadingMore = false;
        adapter.items = list;
        adapter.notifyDataSetChanged();
        // With a null or empty list nothing is selected, the benefit rows keep their current
        // content and selectedIndex does not change.
        if (fees != null && fees.size() > 0) {
            selectFee(0);

            // The first tier decides the benefit set: a value of 0 shows five mobile rows, and any
            // other value shows four PC rows and hides the fifth.
            int isX86Game = ((FeeBean) fees.get(0)).getIsX86Game();
            if (isX86Game == 0) {
                benefitsView.setText(ResUtils.getString(R.string.cuckoo_home_vip_benefits));
                equityIcons[0].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_1);
                equityTexts[0].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_1));
                equityIcons[1].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_2);
                equityTexts[1].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_2));
                equityIcons[2].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_3);
                equityTexts[2].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_3));
                equityIcons[3].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_4);
                equityTexts[3].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_4));
                equityIcons[4].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_5);
                equityTexts[4].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));
            } else {
                benefitsView.setText(ResUtils.getString(R.string.cuckoo_home_pc_benefits));
                equityIcons[0].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_pc_1);
                equityTexts[0].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_1));
                equityIcons[1].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_5);
                equityTexts[1].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));
                equityIcons[2].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_pc_3);
                equityTexts[2].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_3));
                equityIcons[3].setBackgroundResource(R.mipmap.cuckoo_icon_gift_equity_pc_4);
                equityTexts[3].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_4));
                equityIcons[4].setVisibility(View.GONE);
                equityTexts[4].setVisibility(View.GONE);
            }
            BasePresenter presenter = billingHelper;
            FeeSceneModel model = (FeeSceneModel) presenter.model;
            app.ui.CallbackDispatcher callback = new app.ui.CallbackDispatcher(presenter, 18);
            // First-purchase discount lookup; its result (a RemainTimeBean) goes back through the
            // presenter to the view's showRemainTime (CallbackDispatcher 18).
            RequestManager.getInstance().request(ApiPaths.FIRST_PURCHASE_DISCOUNT, null,
                    new CallbackDispatcher(21, model, callback), 0);
        }
    }

    @Override
    public final void showTimeError(String orderId) {
        Coordinator loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Uses the tier at selectedIndex, so fees must not be empty. The product is saved as subs
        // only when its equity cycle is 3 and as inapp otherwise; for example, cycle 2 gives
        // inapp.
        FeeBean mFee = (FeeBean) fees.get(selectedIndex);
        String presku = mFee.getEquityCycle() != 2 && mFee.getEquityCycle() == 3
                ? "subs" : "inapp";
        BillingClientHelper.saveCustomOrderInfo2(orderId, presku, mFee.getGoogleProductId());
    }

    // 用户选择卡片档位
    public final void selectFee(int position) {
        // position must lie within fees; selectFee(1) on a two-tier list shows tier 1's price and
        // marks that tier in the adapter.
        FeeBean bean = (FeeBean) fees.get(position);
        // A tier that is already paid gets the grey background, and any other tier gets the
        // colored one.
        buyButton.setBackgroundResource(
                bean.isPay() ? R.drawable.bg_circle_9b8e93_b8adb2_22
                        : R.drawable.bg_circle_fd1c54_ff9625_22);
        selectedIndex = position;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        descView.setText(bean.getDescription());
        priceView.setText("$" + MethodUtils.fenToYuan(bean.getPrice()));
        // An original price of 0 clears the struck-through field instead of showing $0.
        oldPriceView.setText(((FeeBean) fees.get(position)).getOriginalPrice() == 0 ? "" : "$" + MethodUtils.fenToYuan(bean.getOriginalPrice()));

        // Joins scene minus 8 and the fee id with '#'; for example, scene 9 with fee id 12 reports
        // '1#12'.
        ReportUtil.reportEventWithExtras(4033, (scene - 8) + "#" + bean.getFeeId());
    }
}
