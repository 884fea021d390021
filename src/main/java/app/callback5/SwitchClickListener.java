/*
 * Dispatches one debounced click to one of six behaviours chosen by the id given at construction,
 * casting target to the type that behaviour needs, so id and target type must match or the cast
 * throws ClassCastException. Ids 0 and 2 close a detail screen's popup and then either ask for
 * login or report the game; id 1 finishes the host activity; id 3 calls an optional refresh
 * callback; id 4 and every other id request payment for the selected fee in one of two fee
 * dialogs.
 */
package app.callback5;

import android.view.View;

import app.core.Coordinator;
import app.data.UserCache;
import app.executor.CuckooImpl;
import app.fee.PayScenePresenter;
import app.ui.dialog.PlayerFeePortDialog;
import app.ui.dialog.FeePortDialog;
import action.PendingAction;
import app.action.ActionHandler;
import order.OrderCallback;

import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener;

import java.util.List;

public final class SwitchClickListener extends DebouncedClickListener {

    public final int id;
    public final Object target;

    public SwitchClickListener(Object target, int switchId) {
        super();
        this.id = switchId;
        this.target = target;
    }

    @Override
    public void onSingleClick(View view) {
        // The user cache is read once up front; only ids 0 and 2 consult its user type.
        UserCache userCache = UserCache.instance;

        switch (id) {
            case 0:
                ((GameDetailClickListener) target).host.popupWindow.dismiss();
                GameDetailFragment host = ((GameDetailClickListener) target).host;
                // Login state 0 triggers a login request that carries the follow-up action. Any
                // other state reports the game directly. In both cases the popup is
                // dismissed first.
                if (userCache.getUserType() == 0) {
                    CuckooImpl.getInstance().requestLogin(new PendingAction(host, 27));
                } else {
                    CuckooImpl.getInstance().notifyReport(host.gameId);
                }
                return;
            case 1:
                ((PcGameDetailFragment) target).getActivity().finish();
                return;
            case 2:
                ((ActionClickListener) target).fragment.popupWindow.dismiss();
                PcGameDetailFragment fragment = ((ActionClickListener) target).fragment;
                if (userCache.getUserType() == 0) {
                    CuckooImpl.getInstance().requestLogin(new ActionHandler(fragment, 28));
                } else {
                    CuckooImpl.getInstance().notifyReport(fragment.gameId);
                }
                return;
            case 3:
                // A null callback makes the click a no-op.
                Refreshable listener = ((KeyboardSwitchFragment) target).callback;
                if (listener != null) {
                    listener.refresh();
                }
                return;
            case 4:
                List<FeeBean> feeBeanList = ((PlayerFeePortDialog) target).fees;
                // A null or empty fee list only logs and requests nothing.
                if (feeBeanList != null && feeBeanList.size() >= 1) {
                    int i = ((PlayerFeePortDialog) target).selectedIndex;
                    // An out-of-range selection is logged with the index and fee count and reset
                    // to 0; with three fees and selectedIndex 3, the first fee is requested
                    // instead.
                    if (i >= ((PlayerFeePortDialog) target).fees.size()) {
                        LogsAux.e("当前选中资费索引:" + ((PlayerFeePortDialog) target).selectedIndex + ", 资费总数量: " + ((PlayerFeePortDialog) target).fees.size());
                        ((PlayerFeePortDialog) target).selectedIndex = 0;
                        LogsAux.e("资费索引越界,重置资费索引:mListFlag = " + ((PlayerFeePortDialog) target).selectedIndex);
                    }
                    FeeBean fee = (FeeBean) ((PlayerFeePortDialog) target).fees.get(((PlayerFeePortDialog) target).selectedIndex);
                    // Payment is requested only for a non-null fee that is not yet paid, after
                    // showing a loading dialog; OrderCallback wraps the presenter to handle the
                    // order result.
                    if (fee != null && !fee.isPay()) {
                        ((PlayerFeePortDialog) target).showLoadingDialog();
                        PayScenePresenter presenter3 = ((PlayerFeePortDialog) target).presenter3;
                        presenter3.helper.requestPayment(fee.getFeeId(), ((PlayerFeePortDialog) target).scene,
                                new OrderCallback(presenter3, 18));
                    }
                } else {
                    LogsAux.e("无资费数据");
                }
                return;
            default:
                // A userStatus of 3 makes the click do nothing, before any fee lookup.
                if (((FeePortDialog) target).userStatus == 3) {
                    return;
                }
                List<FeeBean> fees = ((FeePortDialog) target).fees;
                if (fees != null && fees.size() >= 1) {
                    int i = ((FeePortDialog) target).selectedIndex;
                    // Same clamping as id 4: an index past the end falls back to the first fee.
                    if (i >= ((FeePortDialog) target).fees.size()) {
                        LogsAux.e("当前选中资费索引:" + ((FeePortDialog) target).selectedIndex + ", 资费总数量: " + ((FeePortDialog) target).fees.size());
                        ((FeePortDialog) target).selectedIndex = 0;
                        LogsAux.e("资费索引越界,重置资费索引:mListFlag = " + ((FeePortDialog) target).selectedIndex);
                    }
                    FeeBean fee = (FeeBean) ((FeePortDialog) target).fees.get(((FeePortDialog) target).selectedIndex);
                    if (fee != null && !fee.isPay()) {
                        // Unlike id 4, the loading dialog here may be absent and is shown only
                        // when set; the payment request goes ahead either way.
                        Coordinator loadingDialog = ((FeePortDialog) target).loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        PayScenePresenter billingHelper = ((FeePortDialog) target).billingHelper;
                        billingHelper.helper.requestPayment(fee.getFeeId(), ((FeePortDialog) target).scene,
                                new OrderCallback(billingHelper, 18));
                    }
                } else {
                    LogsAux.e("无资费数据");
                }
                return;
        }
    }
}
