/*
 * Fragment that lists purchasable fees for one scene and drives a billing purchase. readArguments
 * takes the scene and title. initViews binds a PayScenePresenter to this view, starts the billing
 * client and puts the adapter into a loading state. initListeners then asks the presenter for the
 * scene's fees. The presenter answers through showTimeList, which fills the list and selects the
 * first fee, or through showTimeError, which stores order info for the selected fee. A 4097 event
 * carries the payment result, and paid keeps each successful payment to one listener.onResult
 * call, also checked in onDestroyView.
 */
package app.ui.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;

import java.util.ArrayList;
import java.util.List;

import analytics.ReportUtil;
import app.base.BaseMvpFragment;
import app.billing.BillingClientHelper;
import app.callback5.ActionCallback;
import app.callback5.MultiCallback2;
import app.callback5.SwitchClickListener;
import app.contract.RemainTimeView;
import app.core.Coordinator;
import app.fee.PayScenePresenter;
import app.home.GiftFeeAdapter;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;

public class PlayerFeePortDialog extends BaseMvpFragment<PayScenePresenter> implements CEventBus.CEventSubscriber, RemainTimeView {
    public static final int defaultValue = 0;
    public SimpleCallback listener;
    /**
     * Created and bound to this view in initViews rather than through createPresenter.
     * initListeners calls into it, so it needs initViews to have run.
     */
    public PayScenePresenter presenter3;

    public RecyclerView feeList;
    public GiftFeeAdapter adapter;
    public int scene;
    public String title;
    public TextView oldPriceText, priceText;
    /**
     * Index into fees. Both places that set it here also set the adapter's selectedPosition to
     * this value plus one.
     */
    public int selectedIndex = 0;
    public List<FeeBean> fees = new ArrayList<>();
    /**
     * Set from the payment event and cleared before each onResult call, so onDestroyView cannot
     * report a payment that onReceiveEvent already reported.
     */
    public boolean paid = false;
    public View buyButton, closeButton;
    public Coordinator loader;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // scene feeds the billing setup (scene - 7), the fee report (scene - 8), the fee request
        // and the scene-6 check in onDestroyView.
        scene = arguments.getInt("MULTI_FEE_SCENE");
        arguments.getInt("MULTI_FEE_FROM");
        title = arguments.getString("MULTI_FEE_TITLE");
        LogsAux.e("PlayerFeePortDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.cuckoo_dialog_recharge_gift_land;
    }

    @Override
    public void initViews(View view) {
        presenter3 = new PayScenePresenter();
        presenter3.view = this;
        // Billing needs an Activity. The code tries getActivity, then the context if it is an
        // Activity, then the top activity.
        Activity context = getActivity();
        if (context == null){
            if (getContext() instanceof  Activity) {
                context = (Activity) getContext();
            } else {
                    LogsAux.e("initGooglePayBillingClient failure!!! getContext() is not Activity");
                    context = AppUtils.getTopActivity();
            }
        }
        // For example, scene 9 passes 2 to the billing client.
        BillingClientHelper.initBillingClient(context, scene - 7, new ActionCallback(this, 6));
        closeButton = view.findViewById(R.id.iv_share_to_close);
        if (closeButton != null) closeButton.setOnClickListener(new GenericClickListener(this, 28));
        buyButton = view.findViewById(R.id.ll_buy);
        priceText = view.findViewById(R.id.tv_dialog_fee);
        oldPriceText = view.findViewById(R.id.tv_dialog_oldfee);
        // The original price is drawn struck through, next to the current price.
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        feeList = view.findViewById(R.id.rv_fee);
        buyButton.setOnClickListener(new SwitchClickListener(this, 4));
        adapter = new GiftFeeAdapter();
        adapter.items = new ArrayList<>();
        adapter.context = getContext();
        adapter.title = title;
        // The list shows a loading state with no items until showTimeList replaces both.
        adapter.loading = true;
        adapter.selectedPosition = selectedIndex + 1;
        adapter.notifyDataSetChanged();

        FragmentActivity activity = getActivity();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        feeList.setLayoutManager(manager);
        feeList.setAdapter(adapter);
        adapter.presenter = new MultiCallback2(this, 13);

        // A loader already set before initViews is kept, so only one is created.
        if (loader == null) {
            FragmentActivity activity1 = getActivity();
            loader = new Coordinator(activity1);
        }
    }

    @Override
    public void showLoadingDialog() {
        // These guards matter because loader exists only once initViews has run.
        if (loader == null) return;
        loader.show();
    }

    @Override
    public void hideLoading() {
        if (loader == null) return;
        loader.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (presenter3 != null) {
            presenter3.detach();

        }
        CEventBus.getDefault().unregister(this);
        // Releases the billing client started in initViews, together with the presenter and bus.
        BillingClientHelper.unregisterBillingClient();
        // onResult is only delivered here inside VelteFenActivity for scene 6. paid is cleared
        // first, so one payment reports once.
        if (activity != null && activity instanceof VelteFenActivity) {
            if (scene == 6) {
                if (listener != null) {
                    LogsAux.e("PlayerFeeLandDialog updateView onDismiss");
                    if (paid) {
                        paid = false;
                        listener.onResult();
                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogsAux.d("GoogleBillingClient.onResume()");
            // The billing client is resumed each time this fragment becomes visible again, not
            // when it is hidden.
            BillingClientHelper.onResume();
        }

    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        if (event.getType() == 4097) {
            long time = System.currentTimeMillis();
            if (time < 1000) return;
            if (listener != null) {
                // The extra must be a Bundle. A missing result key reads as false, which counts as
                // not paid.
                Bundle bundle = (Bundle) event.getExtra();
                paid = bundle.getBoolean("result");
                if (paid) {
                    paid = false;
                    listener.onResult();
                }
                FragmentActivity activity = getActivity();
                // Backs out through the activity whether or not the payment succeeded, and only
                // when a listener is set.
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void showRemainTime(RemainTimeBean times) {

    }

    @Override
    public void showTimeList(List bean) {
        // The presenter's list replaces fees outright. Only a non-empty list selects fee 0, so an
        // empty list leaves the previous selection in place.
        hideLoading();
        fees = bean;
        adapter.loading = false;
        adapter.items = fees;
        adapter.notifyDataSetChanged();
        if (this.fees != null && this.fees.size() > 0) selectFee(0);
    }

    @Override
    public void showTimeError(String transactionNO) {
        hideLoading();
        // The product type comes from the selected fee's equity cycle. Cycle 3 gives subs, and 2
        // or any other value keeps inapp.
        FeeBean fee = fees.get(selectedIndex);
        String type = "inapp";
        if (fee.getEquityCycle() == 2) {
            type = "inapp";
        } else if (fee.getEquityCycle() == 3) {
            type = "subs";
        }
        BillingClientHelper.saveCustomOrderInfo2(transactionNO, type, fee.getGoogleProductId());
    }

    public void dismissSelf() {
        FragmentActivity activity = getActivity();
        // Does nothing when the activity is missing, finishing or destroyed, so no transaction is
        // begun on a dying activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onMessage2(String message) {
        hideLoading();
    }

    /**
     * index must be within fees. For example, index 2 sets selectedIndex to 2 and the adapter
     * position to 3, then redraws the list.
     */
    public void selectFee(int index) {
        FeeBean fee = fees.get(index);
        // A fee whose isPay is true gets a different buy-button background from one that is not.
        buyButton.setBackgroundResource(fee.isPay() ?
                (R.drawable.bg_circle_b0b0ae_a2a09b_20) :
                (R.drawable.bg_circle_fcc92c_fe9706_20));
        selectedIndex = index;
        adapter.selectedPosition = index + 1;
        adapter.notifyDataSetChanged();
        // Prices are in fen and shown through fenToYuan with a dollar sign. An original price of 0
        // leaves the struck-through text empty.
        priceText.setText("$" + MethodUtils.fenToYuan(fee.getPrice()));
        oldPriceText.setText(
                fees.get(index).getOriginalPrice() != 0 ? ("$" + MethodUtils.fenToYuan(fee.getOriginalPrice())) : ""
        );
        // The report extra joins scene minus 8 and the fee id with '#'. For example, scene 9 and
        // fee id 12 give "1#12".
        ReportUtil.reportEventWithExtras(4033, (scene - 8) + "#" + fees.get(index).getFeeId());
    }

    @Override
    public void initListeners() {
        // Fee loading starts here, and results come back through showTimeList or onMessage2.
        presenter3.loadFeeScene(scene, 0);
    }
}
