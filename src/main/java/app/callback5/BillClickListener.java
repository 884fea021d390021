/*
 * Handles a click for a VIP fragment according to the mode fixed at construction. Mode 0 opens a
 * bill screen. Any other mode starts a payment request for the fragment's selected fee through its
 * presenter.
 */
package app.callback5;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privilin.cloud.mobile.sdk.ui.activity.MobileBillActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCBillActivity;

import java.util.List;

import app.callback5.ActionCallback;
import app.fee.PayPresenter;

public final class BillClickListener implements View.OnClickListener {
    public final int actionType;
    public final VipFragment fragment;

    public BillClickListener(VipFragment fragment, int mode) {
        actionType = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = actionType;
        VipFragment p = fragment;
        switch (action) {
            case 0:
               // A gameId of 0 starts MobileBillActivity, using the fragment's activity as the
               // context. Any other id goes through PCBillActivity.start.
               if (p.gameId==0){
                //手机账户账单
                Context context = p.getActivity();
                Intent intent = new Intent(context, MobileBillActivity.class);
                context.startActivity(intent);

            }else {//账单
                PCBillActivity.start(p.getActivity());
            }
                break;

            default:
                List tt = p.priceAdapter.items;
                // Payment needs a non-empty price list. With userStatus 3 and gameId 0, the click
                // does nothing.
                if (tt!=null && tt.size()!=0){
                if (p.userStatus==3 && p.gameId==0){
                }else{
                p.showLoadingDialog();
                PayPresenter bb = (PayPresenter) p.presenter;
                // The loading dialog is shown first. The payment uses quantity-like argument 1,
                // and its reply goes to ActionCallback with tag 20.
                bb.helper.requestPayment(p.selectedFee.getFeeId(),1,new ActionCallback(bb,20));
                }
                }
                break;
        }
    }
}
