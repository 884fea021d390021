/*
 * Subscription screen with two tabs, 0 and 1, whose current index is held in gameId. gameId starts
 * from the "game_id" argument and is changed by VipScrollListener. initViews wires a horizontal
 * card list (feeAdapter), a horizontal price list (priceAdapter), five equity rows and the buy
 * button. It then sets up the billing client and selects the starting tab. selectTab asks the
 * presenter for that tab's fees, and the answer arrives through showTimeList or showTimeError.
 * showRemainTime fills the card adapter's remaining-time and expiry texts and records userStatus.
 * A bus event of type 4097 reloads pay info and the current tab.
 */
package app.callback5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.billing.BillingClientHelper;
import app.contract.RemainTimeListView;
import app.fee.PayPresenter;
import app.home.FeeListAdapter;
import app.home.VipHomeAdapter;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

public class VipFragment extends BaseMvpFragment<PayPresenter> implements RemainTimeListView, FeeEquityView, CEventBus.CEventSubscriber {
    public static final int DEFAULT_TAB = 0;
    public RecyclerView priceList;
    public TextView titleView;
    public TextView descView;
    public TextView buyButton;
    public ImageView defaultImage;
    public VipHomeAdapter feeAdapter;
    public RecyclerView equityList;
    public FeeListAdapter priceAdapter;
    public TextView benefitsView;
    public LinearLayout equityLayout2;
    public ImageView recordsIcon;
    /**
     * Index of the selected tab, 0 or 1. It also picks the equity rows in updateEquityItems and
     * decides whether showRemainTime restyles the buy button. selectTab does not change it, so
     * callers set it first.
     */
    public int gameId;

    /**
     * First fee of the latest non-empty price list. showTimeError reads it, so a price list must
     * have arrived before that call.
     */
    public FeeBean selectedFee;

    /**
     * Filled in initViews in row order. The fifth slot is hidden on tab 1.
     */
    public final ImageView[] equityIcons = new ImageView[5];
    public final TextView[] equityTexts = new TextView[5];

    /**
     * Taken from the last showRemainTime, and 0 before any answer. A value of 3 shows the tab-0
     * buy button as already subscribed.
     */
    public int userStatus = 0;

    public VipFragment() {
        gameId = 0;
    }

    /**
     * Points both adapters at the tab and clears the old price rows, so the previous tab's prices
     * are not shown while the new list loads. It then requests fees for the tab. The loading
     * dialog opened here is closed in showTimeList or showTimeError.
     */
    public final void selectTab(int tab) {
        showLoadingDialog();
        feeAdapter.vipType = tab;
        feeAdapter.notifyDataSetChanged();
        priceAdapter.platform = tab;
        priceAdapter.notifyDataSetChanged();
        priceAdapter.setItems(null);
        presenter.loadFeeSceneForX86(1, tab);
        // The description stays blank until showTimeList supplies the first fee's text.
        descView.setText("");
        //选择计费信息展示
        if (tab == 0) {
            //Arm
            if (userStatus == 3) {
                // Tab 0 depends on userStatus, so a selectTab before any showRemainTime shows the
                // plain buy style.
                buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm_unclick);
                buyButton.setTextColor(Color.parseColor("#99ffffff"));
                buyButton.setText(ResUtils.getString(R.string.cuckoo_you_have_subscribed));
            } else {
                buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm);
                buyButton.setTextColor(Color.parseColor("#8F4000"));
                buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
            }
            titleView.setText(ResUtils.getString(R.string.cuckoo_home_vip_title));
            benefitsView.setText(ResUtils.getString(R.string.cuckoo_fee_mobile_benefits));
        } else {
            //X86
            buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
            // Tab 1 uses one button style whatever userStatus is.
            buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_pc);
            buyButton.setTextColor(Color.parseColor("#0A2440"));
            titleView.setText(ResUtils.getString(R.string.cuckoo_fee_pc_package));
            benefitsView.setText(ResUtils.getString(R.string.cuckoo_home_pc_benefits));
        }

    }


    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_vip;
    }

    @Override
    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            // Missing arguments or a missing key leave the fragment on tab 0.
            gameId = arguments.getInt("game_id", 0);
        }

    }

    @Override
    public final void initViews(View view) {
        CEventBus.getDefault().register(this);
        DisplayUtil.translucentStatusBar(getActivity(), false);
        equityList = view.findViewById(R.id.cuckoo_vip_viewpager);
        priceList = view.findViewById(R.id.cuckoo_vip_price);
        titleView = view.findViewById(R.id.home_vip_title);
        descView = view.findViewById(R.id.home_vip_desc);
        buyButton = view.findViewById(R.id.home_vip_btn);
        defaultImage = view.findViewById(R.id.home_vip_img_default);
        // The placeholder image stays until showTimeList hides it.
        defaultImage.setVisibility(View.VISIBLE);
        recordsIcon = view.findViewById(R.id.iv_vip_fee_records);
        //权益
        ImageView mEquityIcon1 = view.findViewById(R.id.iv_fee_equity_1);
        ImageView mEquityIcon2 = view.findViewById(R.id.iv_fee_equity_2);
        ImageView mEquityIcon3 = view.findViewById(R.id.iv_fee_equity_3);
        ImageView mEquityIcon4 = view.findViewById(R.id.iv_fee_equity_4);
        ImageView mEquityIcon5 = view.findViewById(R.id.iv_fee_equity_5);
        equityIcons[0] = mEquityIcon1;
        equityIcons[1] = mEquityIcon2;
        equityIcons[2] = mEquityIcon3;
        equityIcons[3] = mEquityIcon4;
        equityIcons[4] = mEquityIcon5;
        TextView mEquityText1 = view.findViewById(R.id.tv_fee_equity_1);
        TextView mEquityText2 = view.findViewById(R.id.tv_fee_equity_2);
        TextView mEquityText3 = view.findViewById(R.id.tv_fee_equity_3);
        TextView mEquityText4 = view.findViewById(R.id.tv_fee_equity_4);
        TextView mEquityText5 = view.findViewById(R.id.tv_fee_equity_5);
        equityTexts[0] = mEquityText1;
        equityTexts[1] = mEquityText2;
        equityTexts[2] = mEquityText3;
        equityTexts[3] = mEquityText4;
        equityTexts[4] = mEquityText5;
        equityLayout2 = view.findViewById(R.id.ll_fee_equity_2);
        benefitsView = view.findViewById(R.id.home_vip_benefits);
        buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
        final Context context = getContext();

        FragmentActivity it = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(it);
        // 0 is RecyclerView.HORIZONTAL, and both lists use it.
        layoutManager.setOrientation(0);
        equityList.setLayoutManager(layoutManager);
        feeAdapter = new VipHomeAdapter(context);
        equityList.setAdapter(feeAdapter);
        // Swiping the card list switches tabs through VipScrollListener.
        equityList.addOnScrollListener(new VipScrollListener(this));
        FragmentActivity it1 = getActivity();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(it1);
        layoutManager1.setOrientation(0);
        priceList.setLayoutManager(layoutManager1);
        priceAdapter = new FeeListAdapter(getActivity());
        priceList.setAdapter(priceAdapter);
        priceAdapter.listener = new MultiCallback2(this, 1);
        // BillClickListener serves two views, told apart by mode: 0 for the records icon and 1 for
        // the buy button.
        recordsIcon.setOnClickListener(new BillClickListener(this, 0));
        buyButton.setOnClickListener(new BillClickListener(this, 1));
        // The billing client needs an Activity. It uses the host activity, else the context if
        // that is an Activity, else AppUtils.getTopActivity.
        Activity act = getActivity();
        if (act == null) {
            if (getContext() instanceof Activity) {
                act = (Activity) getContext();
            } else {
                LogsAux.e("initGooglePayBillingClient failure!!! getContext() is not Activity");
                act = AppUtils.getTopActivity();
            }
        }
        BillingClientHelper.initBillingClient(act, 1, new MultiCallback(this, 7));
        // Opens the tab named in the arguments and scrolls the card list to the card at the same
        // index.
        selectTab(gameId);
        equityList.smoothScrollToPosition(gameId);
    }

    @Override
    public final void initHeader(Context context, ViewGroup showLocationView) {
    }

    @Override
    public final void initListeners() {
        // Only starts the first pay-info load; the click listeners are already set in initViews.
        presenter.loadPayInfo();
    }

    @Override
    public final void refresh() {
        throw null;
    }

    @Override
    public final void refreshPage() {
        FragmentActivity it = getActivity();
        // Resets the status bar colour, then reloads the pay info.
        ToastHelper.setStatusBarColor(it, ResUtils.getColor(R.color.cuckoo_primary_bg));
        presenter.loadPayInfo();
    }

    @Override
    public final void showRemainTime(RemainTimeBean res) {
        // A null result changes nothing, not even userStatus.
        if (res == null) {
            return;
        }
        VipHomeAdapter adapter = feeAdapter;
        long effectiveEndTimePc = 0L;
        long surplusEquityValuePc = 0L;
        long effectiveEndTimeArm = 0L;
        long surplusEquityValueArm = 0L;
        long surplusEquityValuePcForever = 0L;
        long arm6Time = 0L;
        long arm7Time = 0L;
        long getSurplusEquityValuePc11 = 0L;
        long getSurplusEquityValuePc12 = 0L;

        final List<RemainTimeBean.EquityListBean> list = res.getDataList();
        if (list != null) {

            // Each item is filed by its equity cycle, and when a cycle repeats the last item wins.
            // Cycles 2 and 3 carry an end timestamp and a remaining time. Cycles 6 and 7 add to
            // armRemaining, and cycles 11 and 12 add to pcRemaining.
            for (RemainTimeBean.EquityListBean item : list) {
                if (2 == item.getEquityCycle()) {
                    effectiveEndTimeArm = item.getEffectiveEndTime();
                    surplusEquityValueArm = item.getSurplusEquityValue();
                }

                if (3 == item.getEquityCycle()) {
                    surplusEquityValuePcForever = item.getSurplusEquityValue();
                    effectiveEndTimePc = item.getEffectiveEndTime();
                    surplusEquityValuePc = item.getSurplusEquityValue();
                }

                if (6 == item.getEquityCycle()) {
                    arm6Time = item.getSurplusEquityValue();
                }

                if (7 == item.getEquityCycle()) {
                    arm7Time = item.getSurplusEquityValue();
                }
                //pc
                if (11 == item.getEquityCycle()) {
                    getSurplusEquityValuePc11 = item.getSurplusEquityValue();
                }

                if (12 == item.getEquityCycle()) {
                    getSurplusEquityValuePc12 = item.getSurplusEquityValue();
                }
            }

            // Values are milliseconds. For example, 5,400,000 plus 600,000 is 6,000,000 ms, or 100
            // minutes, shown as "100" followed by the unit string. Integer division makes anything
            // under one minute show "0".
            long pcTime = (getSurplusEquityValuePc11 + getSurplusEquityValuePc12) / 60000;
            if (pcTime > 0) {
                adapter.pcRemaining = pcTime + ResUtils.getString(R.string.cuckoo_unit_mins);
            } else {
                adapter.pcRemaining = "0";
            }

            long armTime = (arm6Time + arm7Time) / 60000;
            if (armTime > 0) {
                adapter.armRemaining = armTime + ResUtils.getString(R.string.cuckoo_unit_mins);
            } else {
                adapter.armRemaining = "0";
            }

            if (effectiveEndTimeArm > 0) {
                // leftDay counts whole days: 259,200,000 ms gives 3, so the day-count text is
                // used. Over 10 days shows the end date, and under one day shows the formatted
                // hours, minutes and seconds.
                final int leftDay = (int) (surplusEquityValueArm / (24 * 60 * 60 * 1000));
                if (leftDay > 10) {
                    adapter.armExpiration = DateUtils.getDateFromTimeStamp(effectiveEndTimeArm);
                } else if (leftDay <= 10 && leftDay > 0) {
                    adapter.armExpiration = String.format(ResUtils.getString(R.string.cuckoo_vip_fee_equity_end_day), Integer.valueOf(leftDay));
                } else {
                    adapter.armExpiration = String.format(ResUtils.getString(R.string.cuckoo_vip_fee_equity_end_hms), VipHomeAdapter.formatDuration(surplusEquityValueArm));
                }
            }

            // This block runs after the cycle-2 block and writes the same armExpiration field, so
            // when both cycles are present its text is the one shown.
            if (surplusEquityValuePcForever > 0) {
                int leftDay = (int) (surplusEquityValuePc / (24 * 60 * 60 * 1000));
                if (leftDay > 10) {
                    adapter.armExpiration = DateUtils.getDateFromTimeStamp(effectiveEndTimePc);
                } else if (leftDay <= 10 && leftDay > 0) {
                    adapter.armExpiration = String.format(ResUtils.getString(R.string.cuckoo_vip_fee_equity_end_day), Integer.valueOf(leftDay));
                } else {
                    adapter.armExpiration = String.format(ResUtils.getString(R.string.cuckoo_vip_fee_equity_end_hms), VipHomeAdapter.formatDuration(surplusEquityValuePc));
                }
            }

            // When neither cycle 2 nor cycle 3 set a value, armExpiration becomes "0".
            if (effectiveEndTimeArm == 0L && surplusEquityValuePcForever == 0L) {
                adapter.armExpiration = "0";
            }

            adapter.notifyDataSetChanged();
        }

        // Stored even when the equity list is null. The button is restyled here only while tab 0
        // is shown.
        userStatus = res.getUserStatus();
        if (gameId == 0) {
            if (res.getUserStatus() == 3) {
                buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm_unclick);
                buyButton.setTextColor(Color.parseColor("#99ffffff"));
                buyButton.setText(ResUtils.getString(R.string.cuckoo_you_have_subscribed));
            } else {
                buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm);
                buyButton.setTextColor(Color.parseColor("#8F4000"));
                buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
            }
        }


    }

    @Override
    public final void hideTimeList() {
    }

    @Override
    public final void showTimeList(List payList) {
        hideLoading();
        defaultImage.setVisibility(View.GONE);
        // An empty or null list clears the prices but keeps the previous selectedFee.
        if (payList == null || payList.size() <= 0) {
            priceAdapter.setItems(null);
            updateEquityItems();
        } else {
            priceAdapter.setItems(payList);
            // The first fee is preselected, both in the adapter and in selectedFee.
            priceAdapter.setSelectedPosition(0);
            selectedFee = (FeeBean) payList.get(0);
            updateEquityItems();
            descView.setText(((FeeBean) payList.get(0)).getDescription());
        }
    }

    /**
     * Rewrites the equity rows for the current gameId. Tab 0 fills all five rows with its icons
     * and texts; tab 1 fills four and hides the fifth.
     */
    public final void updateEquityItems() {
        if (gameId == 0) {
            equityLayout2.setVisibility(View.VISIBLE);
            final ImageView ivEquityIcon1 = equityIcons[0];
            final TextView tvEquityText1 = equityTexts[0];
            ivEquityIcon1.setImageResource(R.mipmap.cuckoo_icon_arm_fee_1);
            tvEquityText1.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_1));

            final ImageView ivEquityIcon2 = equityIcons[1];
            final TextView tvEquityText2 = equityTexts[1];
            ivEquityIcon2.setImageResource(R.mipmap.cuckoo_icon_arm_fee_2);
            tvEquityText2.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_2));

            final ImageView ivEquityIcon3 = equityIcons[2];
            final TextView tvEquityText3 = equityTexts[2];
            ivEquityIcon3.setImageResource(R.mipmap.cuckoo_icon_arm_fee_3);
            tvEquityText3.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_3));

            final ImageView ivEquityIcon4 = equityIcons[3];
            final TextView tvEquityText4 = equityTexts[3];
            ivEquityIcon4.setImageResource(R.mipmap.cuckoo_icon_arm_fee_4);
            tvEquityText4.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_4));

            final ImageView ivEquityIcon5 = equityIcons[4];
            final TextView tvEquityText5 = equityTexts[4];
            ivEquityIcon5.setImageResource(R.mipmap.cuckoo_icon_arm_fee_5);
            tvEquityText5.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));

            // Needed because tab 1 hides the fifth row, and that visibility would persist after
            // switching back.
            ivEquityIcon5.setVisibility(View.VISIBLE);
            tvEquityText5.setVisibility(View.VISIBLE);
        } else {
            equityLayout2.setVisibility(View.VISIBLE);
            final ImageView ivEquityIcon1 = equityIcons[0];
            final TextView tvEquityText1 = equityTexts[0];
            ivEquityIcon1.setImageResource(R.mipmap.cuckoo_icon_pc_fee_1);
            tvEquityText1.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_1));

            final ImageView ivEquityIcon2 = equityIcons[1];
            final TextView tvEquityText2 = equityTexts[1];
            ivEquityIcon2.setImageResource(R.mipmap.cuckoo_icon_pc_fee_2);
            tvEquityText2.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));

            final ImageView ivEquityIcon3 = equityIcons[2];
            final TextView tvEquityText3 = equityTexts[2];
            ivEquityIcon3.setImageResource(R.mipmap.cuckoo_icon_pc_fee_3);
            tvEquityText3.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_3));

            final ImageView ivEquityIcon4 = equityIcons[3];
            final TextView tvEquityText4 = equityTexts[3];
            ivEquityIcon4.setImageResource(R.mipmap.cuckoo_icon_pc_fee_4);
            tvEquityText4.setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_4));

            final ImageView ivEquityIcon5 = equityIcons[4];
            final TextView tvEquityText5 = equityTexts[4];
            ivEquityIcon5.setVisibility(View.GONE);
            tvEquityText5.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach.
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        CEventBus.getDefault().unregister(this);
        // Also releases the billing client set up in initViews.
        BillingClientHelper.unregisterBillingClient();
    }

    @Override
    public final void showTimeError(String skuInfoAmstrad) {
        hideLoading();
        // The product type is "subs" only for equity cycle 3 and "inapp" for any other, so a
        // cycle-2 fee is saved as "inapp". selectedFee must be non-null here.
        BillingClientHelper.saveCustomOrderInfo2(skuInfoAmstrad, selectedFee.getEquityCycle() != 2 && selectedFee.getEquityCycle() != 1 && selectedFee.getEquityCycle() == 3 ? "subs" : "inapp", selectedFee.getGoogleProductId());
    }

    @Override
    public final void onReceiveEvent(BaseEvent eventMessage) {
        // Reloads pay info and re-requests the current tab's fees.
        if (eventMessage.getType() == 4097) {
            presenter.loadPayInfo();
            selectTab(gameId);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passes the resume on to the billing helper.
        BillingClientHelper.onResume();
    }

    @Override
    public final BasePresenter createPresenter() {
        // The PayPresenter created here backs every presenter call in this fragment.
        return new PayPresenter();
    }
}
