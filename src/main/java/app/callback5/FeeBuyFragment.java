/*
 * Purchase page for time packages. initViews styles the page by topicId, builds a vertical package
 * list and a one-column list of description lines, registers with CEventBus and sets up the
 * billing client. initListeners then shows a loading dialog and asks MinePresenter for the list,
 * which returns through showTimeList. The fees list keeps the loaded items so that showTimeError
 * can look up the package at selectedIndex. onDetach releases the bus registration and the billing
 * client.
 */
package app.callback5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

import ads2.RewardedAdManager;
import app.base.BaseMvpFragment;
import app.billing.BillingClientHelper;
import app.contract.TimeRecordView;
import app.fee.MinePresenter;
import app.home.FeeListAdapter;
import app.home.InfoListAdapter;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;
import app.widget.TitleBarBuilder;
import app.ui.CallbackDispatcher;

public class FeeBuyFragment extends BaseMvpFragment<MinePresenter> implements
        TimeRecordView, CEventBus.CEventSubscriber{

    public static final int INITIAL_VALUE = 0;

    /**
     * Holds the same FeeBean items given to timeAdapter. showTimeError indexes it by
     * selectedIndex, so it must hold that index before the call.
     */
    public final ArrayList fees = new ArrayList();
    public long timestamp = 0L;
    /**
     * Set from the "topic_id" argument. A value of 0 selects one button background, shows the
     * three ad rows and opens the mobile bill screen. Any other value selects the other
     * background, hides the ads and opens the PC bill screen.
     */
    public int topicId = 0;
    public int selectedIndex = 0;

    public RecyclerView timeList;
    public RecyclerView feeList;
    public LinearLayout adContainer1,adContainer2,adContainer3;
    public TextView buyButton;
    public FeeListAdapter timeAdapter;
    public InfoListAdapter feeAdapter;

    @Override
    public final void initListeners() {
        // showTimeList and showTimeError call hideLoading when the presenter answers.
        showLoadingDialog();
        ((MinePresenter) presenter).loadTimeList(1, topicId);
    }

    @Override
    public final void initViews(View root) {
        // Undone in onDetach, which unregisters this fragment from the same default bus.
        CEventBus.getDefault().register(this);
        timeList = root.findViewById(R.id.rv_time_buy);
        feeList = root.findViewById(R.id.rv_fee_info);
        buyButton = root.findViewById(R.id.tv_fragment_fee_buy);
        adContainer1 = root.findViewById(R.id.ll_fee_ad_1);
        adContainer2 = root.findViewById(R.id.ll_fee_ad_2);
        adContainer3 = root.findViewById(R.id.ll_fee_ad_3);
        buyButton.setText(R.string.cuckoo_mine_fee_buy);
        if (this.topicId == 0) {
            buyButton.setBackgroundResource(R.drawable.bg_circle_f69c20_27);
            adContainer1.setVisibility(View.VISIBLE);
            adContainer2.setVisibility(View.VISIBLE);
            adContainer3.setVisibility(View.VISIBLE);
        } else {
            buyButton.setBackgroundResource(R.drawable.bg_circle_2a7aff_27);
            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
            adContainer3.setVisibility(View.GONE);
        }
        timeAdapter = new FeeListAdapter(getContext(), topicId);
        LinearLayoutManager timeManager = new LinearLayoutManager(getContext());
        timeManager.setOrientation(RecyclerView.VERTICAL);
        timeList.setLayoutManager(timeManager);
        timeList.setAdapter(timeAdapter);
        // A span count of 1 lays the description lines out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        feeList.setLayoutManager(layoutManager);
        feeAdapter = new InfoListAdapter(getContext(), 2);
        feeList.setAdapter(feeAdapter);
        timeAdapter.listener = new MultiCallback(this, 2);
        // The billing client needs an Activity. The attached host activity is used first, then the
        // context if it is an Activity, and otherwise AppUtils.getTopActivity after an error is
        // logged.
        Activity activity = getActivity();
        if (activity == null) {
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            } else {
                LogsAux.e("initGooglePayBillingClient failure!!! getContext() is not Activity");
                activity = AppUtils.getTopActivity();
            }
        }
        BillingClientHelper.initBillingClient(activity, 1, new CallbackDispatcher(this, 29));
        buyButton.setOnClickListener(new GenericClickListener(this, 17));
    }

    @Override
    public final void readArguments(Bundle args) {
        if (args != null) {
            topicId = args.getInt("topic_id");
        }
    }

    @Override
    public final void initHeader(Context context, ViewGroup container) {
        TitleBarBuilder titleBar = new TitleBarBuilder(context, container, 1);
        titleBar.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        titleBar.title = ResUtils.getString(R.string.cuckoo_buy_game_time);
        titleBar.titleColor = R.color.cuckoo_white;
        titleBar.rightIcon = R.mipmap.cuckoo_icon_bill_right;
        titleBar.listener = new BillNavigator(this, context);
        titleBar.build();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_fee_buy;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public final void showTimeList(List timeItemBeans) {
        hideLoading();
        // A null or empty result takes the else branch.
        if (timeItemBeans != null && timeItemBeans.size() > 0) {
            fees.clear();
            fees.addAll(timeItemBeans);
            timeAdapter.setItems(timeItemBeans);
            // Only the first package's description fills feeAdapter. For example, "a;b;c" splits
            // into three rows, while an empty or null description sets the data to null.
            FeeBean timeItemBean = (FeeBean) timeItemBeans.get(0);
            // If the first item is null, feeAdapter keeps the lines it showed before.
            if (timeItemBean != null) {
                String description = timeItemBean.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    feeAdapter.data = description.split(";");
                    feeAdapter.notifyDataSetChanged();
                } else {
                    feeAdapter.data = null;
                    feeAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (fees != null) {
                fees.clear();
            }
            // On an empty result the package list is cleared, but feeAdapter keeps whatever lines
            // it last showed.
            timeAdapter.setItems(null);
        }
    }

    @Override
    public final void hideTimeList() {

    }

    @Override
    public final void showTimeError(String skuID) {
        hideLoading();
        // Precondition: fees must hold an item at selectedIndex, or get throws
        // IndexOutOfBoundsException.
        FeeBean feeBean = (FeeBean) fees.get(selectedIndex);
        String productType;
        // An equityCycle of 3 maps to "subs", while 1, 2 and any other value map to "inapp". For
        // example, cycle 2 gives "inapp".
        if (feeBean.getEquityCycle() == 2 || feeBean.getEquityCycle() == 1) {
            productType = "inapp";
        } else if (feeBean.getEquityCycle() == 3) {
            productType = "subs";
        } else {
            productType = "inapp";
        }

        // The skuID received here is stored through BillingClientHelper together with that type
        // and the item's Google product id.
        BillingClientHelper.saveCustomOrderInfo2(skuID, productType, feeBean.getGoogleProductId());
    }

    @Override
    public final void showRecords(List records, boolean hasMore) {

    }

    @Override
    public final void showMore(List feeBeans) {

    }

    @Override
    public final void showRemainTime(RemainTimeBean bean) {

    }

    @Override
    public final void onReceiveEvent(BaseEvent event) {
        LogsAux.d("receive event " + event);
        // Event type 4097 finishes the host activity.
        if (event.getType() == 4097) {
            getActivity().finish();
        } else if (event.getType() != 4103) {
            event.getType();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rewardType is set to 3 when the page is created, before any view is built. The value
        // lives on the shared singleton, not in this fragment.
        RewardedAdManager.getInstance().rewardType = 3;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While the shared manager's payAdPending flag is set, every resume posts a 4112 event on
        // the default bus.
        if (RewardedAdManager.getInstance().payAdPending) {
            BaseEvent event = new BaseEvent<>(4112);
            CEventBus.getDefault().post(event);
        }
        // Runs on every resume, whether or not the event was posted.
        BillingClientHelper.onResume();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Undoes the register call made in initViews, and releases the billing client set up
        // there.
        CEventBus.getDefault().unregister(this);
        BillingClientHelper.unregisterBillingClient();
    }
}
