/*
 * Shows a purchase screen whose packages and styling depend on feeMode: mode 0 uses the arm
 * resources, and any other mode uses the pc ones. initViews binds the views, wires the buy and
 * close buttons to FeeClickListener, starts the billing client and asks the presenter for the
 * packages of the current scene and mode. The presenter answers through showTimeList, which
 * selects the first package, and through showRemainTime, which records the user status. After a
 * buy click, showTimeError launches the Google Play billing flow for the selected package. The
 * fragment also listens on CEventBus and releases the bus and the billing client when it detaches.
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

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

import app.home.FeeListAdapter;
import app.base.BaseMvpFragment;
import app.billing.BillingClientHelper;
import app.contract.RemainTimeListView;
import helper.ToastHelper;
import app.savedstate.BasePresenter;
import app.fee.PayPresenter;

public class FeeFragment extends BaseMvpFragment<PayPresenter> implements RemainTimeListView, FeeEquityView, CEventBus.CEventSubscriber {
    /**
     * The feeMode value that selects the arm styling and the five-row equity set. Every other
     * value selects the pc styling and four rows.
     */
    public static final int DEFAULT_MODE = 0;
    public TextView benefitsTV;
    /**
     * Read from MULTI_FEE_isx86, with 0 when the key is missing. Copied to the adapter's platform
     * and passed to loadFeeSceneForX86.
     */
    public int feeMode = 0;
    public RecyclerView feeList;
    public FeeListAdapter feeAdapter;
    public TextView buyButton;
    public TextView titleView;
    public TextView descView;
    public LinearLayout equityLayout;
    /**
     * Index i of equityImages and index i of equityTexts form the same equity row.
     * refreshEquityList depends on this pairing.
     */
    public final ImageView[] equityImages = new ImageView[5];
    public final TextView[] equityTexts = new TextView[5];
    public TextView feeTitleView;
    public ImageView closeView;
    /**
     * Read from MULTI_FEE_SCENE and passed unchanged to loadFeeSceneForX86.
     */
    public int scene = 0;
    /**
     * Set only by showRemainTime. The value 3 with feeMode 0 greys the buy button here and blocks
     * buying in FeeClickListener.
     */
    public int userStatus = 0;
    /**
     * First package of the last non-empty list. It stays null until showTimeList receives
     * packages, and an empty list later does not clear it.
     */
    public FeeBean selectedFee;

    @Override
    public final void readArguments(Bundle bundle) {
        // A null bundle keeps the defaults, scene 0 and feeMode 0.
        if (bundle != null) {
            this.scene = bundle.getInt("MULTI_FEE_SCENE");
            bundle.getInt("MULTI_FEE_FROM");
            this.feeMode = bundle.getInt("MULTI_FEE_isx86", 0);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_mine_fee;
    }

    @Override
    public final void initViews(View rootView) {
        CEventBus.getDefault().register(this);
        this.feeList = (RecyclerView) rootView.findViewById(R.id.cuckoo_vip_price);
        this.feeTitleView = (TextView) rootView.findViewById(R.id.tv_mine_fee_title);
        this.closeView = (ImageView) rootView.findViewById(R.id.iv_mine_fee_close);
        this.titleView = (TextView) rootView.findViewById(R.id.home_vip_title);
        this.descView = (TextView) rootView.findViewById(R.id.home_vip_desc);
        this.buyButton = (TextView) rootView.findViewById(R.id.home_vip_btn);
        // Rows are filled in layout order 1 to 5, which is the order refreshEquityList indexes
        // them in.
        this.equityImages[0] = (ImageView) rootView.findViewById(R.id.iv_fee_equity_1);
        this.equityImages[1] = (ImageView) rootView.findViewById(R.id.iv_fee_equity_2);
        this.equityImages[2] = (ImageView) rootView.findViewById(R.id.iv_fee_equity_3);
        this.equityImages[3] = (ImageView) rootView.findViewById(R.id.iv_fee_equity_4);
        this.equityImages[4] = (ImageView) rootView.findViewById(R.id.iv_fee_equity_5);
        this.equityTexts[0] = (TextView) rootView.findViewById(R.id.tv_fee_equity_1);
        this.equityTexts[1] = (TextView) rootView.findViewById(R.id.tv_fee_equity_2);
        this.equityTexts[2] = (TextView) rootView.findViewById(R.id.tv_fee_equity_3);
        this.equityTexts[3] = (TextView) rootView.findViewById(R.id.tv_fee_equity_4);
        this.equityTexts[4] = (TextView) rootView.findViewById(R.id.tv_fee_equity_5);
        this.equityLayout = (LinearLayout) rootView.findViewById(R.id.ll_fee_equity_2);
        this.benefitsTV = (TextView) rootView.findViewById(R.id.home_vip_benefits);
        this.buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
        this.feeTitleView.setText(ResUtils.getString(R.string.cuckoo_fee_vip_purchase));


        // Packages scroll sideways in one row. Taps on an item go to the listener set on the
        // adapter just below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.feeList.setLayoutManager(layoutManager);
        this.feeAdapter = new FeeListAdapter(this.getActivity());
        this.feeList.setAdapter(this.feeAdapter);
        this.feeAdapter.listener = new MultiCallback(this, 9);
        this.buyButton.setOnClickListener(new FeeClickListener(this, 0));
        this.closeView.setOnClickListener(new FeeClickListener(this, 1));


        // The billing client needs an Activity. It uses the fragment's activity when attached,
        // otherwise the context if it is an Activity, and otherwise the top activity from
        // AppUtils, logging an error in that last case.
        if (this.getActivity() == null) {
            if (this.getContext() instanceof Activity) {
                BillingClientHelper.initBillingClient((Activity) this.getContext(), 1, new BillingReadyCallback(this, 6));
            } else {
                LogsAux.e("initGooglePayBillingClient failure!!! getContext() is not Activity");
                BillingClientHelper.initBillingClient(AppUtils.getTopActivity(), 1, new BillingReadyCallback(this, 6));
            }
        } else {
            BillingClientHelper.initBillingClient(this.getActivity(), 1, new BillingReadyCallback(this, 6));
        }

        // The adapter's platform is set to the mode and refreshed before the request, so rows are
        // drawn for the same mode that is being loaded.
        int feeMode = this.feeMode;
        this.showLoadingDialog();
        this.feeAdapter.platform = feeMode;
        this.feeAdapter.notifyDataSetChanged();
        // The list stays empty until loadFeeSceneForX86 returns packages, so packages from another
        // mode are never shown meanwhile.
        this.feeAdapter.setItems(null);
        // The packages return through showTimeList, which also calls hideLoading for the dialog
        // shown above.
        this.presenter.loadFeeSceneForX86(this.scene, feeMode);
        // The description stays blank until showTimeList copies the first package's description.
        this.descView.setText("");
        // userStatus starts at 0, so unless showRemainTime has already run this shows the normal
        // buy look. showRemainTime switches to the subscribed look later.
        if (feeMode == DEFAULT_MODE) {
            if (this.userStatus == 3) {
                this.buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm_unclick);
                this.buyButton.setTextColor(Color.parseColor("#99ffffff"));
                this.buyButton.setText(ResUtils.getString(R.string.cuckoo_you_have_subscribed));
            } else {
                this.buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm);
                this.buyButton.setTextColor(Color.parseColor("#8F4000"));
                this.buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
            }
            this.titleView.setText(ResUtils.getString(R.string.cuckoo_home_vip_title));
            this.benefitsTV.setText(ResUtils.getString(R.string.cuckoo_fee_mobile_benefits));
        } else {
            this.buyButton.setText(ResUtils.getString(R.string.cuckoo_mine_fee_buy));
            this.buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_pc);
            this.buyButton.setTextColor(Color.parseColor("#0A2440"));
            this.titleView.setText(ResUtils.getString(R.string.cuckoo_fee_pc_package));
            this.benefitsTV.setText(ResUtils.getString(R.string.cuckoo_home_pc_benefits));
        }
    }

    /**
     * Sets all equity rows from feeMode alone: five arm rows in mode 0, otherwise four pc rows
     * with the fifth row hidden. Both branches make the layout visible, so it shows even after an
     * empty package list.
     */
    public final void refreshEquityList() {
        int feeMode = this.feeMode;
        if (feeMode == DEFAULT_MODE) {
            this.equityLayout.setVisibility(View.VISIBLE);
            this.equityImages[0].setImageResource(R.mipmap.cuckoo_icon_arm_fee_1);
            this.equityTexts[0].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_1));

            this.equityImages[1].setImageResource(R.mipmap.cuckoo_icon_arm_fee_2);
            this.equityTexts[1].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_2));

            this.equityImages[2].setImageResource(R.mipmap.cuckoo_icon_arm_fee_3);
            this.equityTexts[2].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_3));

            this.equityImages[3].setImageResource(R.mipmap.cuckoo_icon_arm_fee_4);
            this.equityTexts[3].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_4));

            this.equityImages[4].setImageResource(R.mipmap.cuckoo_icon_arm_fee_5);
            this.equityTexts[4].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));
            // The fifth row is shown again explicitly because the pc branch sets it to GONE, and
            // the mode could differ from the last call.
            this.equityImages[4].setVisibility(View.VISIBLE);
            this.equityTexts[4].setVisibility(View.VISIBLE);

        } else {
            this.equityLayout.setVisibility(View.VISIBLE);
            this.equityImages[0].setImageResource(R.mipmap.cuckoo_icon_pc_fee_1);
            this.equityTexts[0].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_1));

            this.equityImages[1].setImageResource(R.mipmap.cuckoo_icon_pc_fee_2);
            this.equityTexts[1].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_arm_5));

            this.equityImages[2].setImageResource(R.mipmap.cuckoo_icon_pc_fee_3);
            this.equityTexts[2].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_3));

            this.equityImages[3].setImageResource(R.mipmap.cuckoo_icon_pc_fee_4);
            this.equityTexts[3].setText(ResUtils.getString(R.string.cuckoo_vip_fee_equity_pc_4));

            this.equityImages[4].setVisibility(View.GONE);
            this.equityTexts[4].setVisibility(View.GONE);
        }
    }

    @Override
    public final void initListeners() {
        // loadPayInfo is called here once and again from onRefreshEquity.
        this.presenter.loadPayInfo();
    }

    @Override
    public final void onRetry() {
        throw null;
    }

    @Override
    public final void initHeader(Context context, ViewGroup parent) {
    }

    @Override
    public final BasePresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    public final void showTimeList(List feeBeans) {
        this.hideLoading();
        if (feeBeans != null && feeBeans.size() > 0) {
            this.feeAdapter.setItems(feeBeans);
            this.feeAdapter.setSelectedPosition(0);
            this.selectedFee = (FeeBean) feeBeans.get(0);
            FeeBean feeItem = (FeeBean) feeBeans.get(0);
            this.refreshEquityList();
            this.descView.setText(((FeeBean) feeBeans.get(0)).getDescription());
        } else {
            this.feeAdapter.setItems(null);
            this.refreshEquityList();
        }

    }

    @Override
    public final void hideTimeList() {
    }

    @Override
    public final void showRemainTime(RemainTimeBean remainTimeBean) {
        // A null bean is ignored and leaves the previous status in place.
        if (remainTimeBean == null) return;
        this.userStatus = remainTimeBean.getUserStatus();
        // Only status 3 in mode 0 changes the button. Any other status leaves the current look, so
        // this never switches back to the buy look.
        if (this.feeMode == 0 && remainTimeBean.getUserStatus() == 3) {
            this.buyButton.setBackgroundResource(R.mipmap.cuckoo_btn_vip_arm_unclick);
            this.buyButton.setTextColor(Color.parseColor("#99ffffff"));
            this.buyButton.setText(ResUtils.getString(R.string.cuckoo_you_have_subscribed));
        }

    }

    @Override
    public final void showTimeError(String msg) {
        this.hideLoading();
        // Only equityCycle 3 maps to "subs". Cycles 1 and 2, and any other value such as 5, map to
        // "inapp".
        String productType = this.selectedFee.getEquityCycle() != 2 && this.selectedFee.getEquityCycle() != 1 ? (this.selectedFee.getEquityCycle() == 3 ? "subs" : "inapp") : "inapp";
        BillingClientHelper.launchBillingFlow(msg, productType, this.selectedFee.getGoogleProductId());
    }

    @Override
    public final void onRefreshEquity() {
        // Sets the status bar to the primary background colour through ToastHelper, then reloads
        // the pay info as initListeners does.
        FragmentActivity activity = this.getActivity();
        ToastHelper.setStatusBarColor(activity, ResUtils.getColor(R.color.cuckoo_primary_bg));
        this.presenter.loadPayInfo();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onDetach() {
        // Undoes the CEventBus registration and releases the billing client that initViews set up.
        super.onDetach();
        CEventBus.getDefault().unregister(this);
        BillingClientHelper.unregisterBillingClient();
    }

    @Override
    public final void onReceiveEvent(BaseEvent baseEvent) {
        // Type 4097 closes the host activity, and all other event types are ignored.
        if (baseEvent.getType() == 4097) {
            this.getActivity().finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forwards the resume to BillingClientHelper so the billing client can act when the screen
        // returns.
        BillingClientHelper.onResume();
    }
}
