/*
 * Handles the two buttons of a PlayerFeeDialog. Action 0 dismisses it, and any other code is the
 * buy button, which creates an order for the selected fee through the dialog's presenter.
 */
package app.ui.dialog;

import android.view.View;

import analytics.ReportUtil;
import app.fee.MinePresenter;
import app.callback4.MultiCallback;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import java.util.List;

public final class FeeClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerFeeDialog dialog;

    public FeeClickListener(PlayerFeeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int action = this.action;
        PlayerFeeDialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // Debounce on the dialog's lastClickTime. A click at 5000 ms sets it, a click at
                // 5600 is dropped, and one at 6200 passes because 1200 is at least 1000. The time
                // is updated only for clicks that pass.
                if (System.currentTimeMillis() - dialog.lastClickTime < 1000L) {
                    return;
                }
                dialog.lastClickTime = System.currentTimeMillis();
                int size = dialog.fees.size();
                // With no fee items loaded, it logs and shows a no-data toast instead of ordering.
                if (size < 1) {
                    LogsAux.e("\u65e0\u8d44\u8d39\u9879");
                    ToastUtils.showBlackToast(dialog.getActivity(), ResUtils.getString(R.string.cuckoo_no_data), null);
                } else {
                    List<FeeBean> list = dialog.fees;
                    if (list == null || list.size() < 1) {
                        LogsAux.e("\u65e0\u8d44\u8d39\u6570\u636e");
                    } else {
                        FeeBean feeBean = dialog.selectedFee;
                        if (feeBean != null) {
                            MinePresenter minePresenter = dialog.billingClient;
                            int feeId = feeBean.getFeeId();
                            int scene = dialog.scene;

                            // The order uses the selected fee's id and the dialog's scene, and its
                            // result goes to a callback bound to the presenter.
                            minePresenter.feeModel.createOrder(feeId, scene, new MultiCallback(minePresenter, 17));
                        } else {
                            LogsAux.e("\u8d44\u8d39feebean=null");
                        }
                    }
                    // Reported with the dialog's from code whenever the list is non-empty, even
                    // when no fee was selected.
                    ReportUtil.reportEventWithExtras(3003, String.valueOf(dialog.from));
                }
                return;
        }
    }
}
