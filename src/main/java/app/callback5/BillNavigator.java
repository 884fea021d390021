/*
 * Title-bar actions for FeeBuyFragment. close finishes the fragment's host activity. openBill
 * picks a bill screen from the owner's topicId, so the choice follows whatever topicId the
 * fragment read from its arguments.
 */
package app.callback5;

import android.content.Context;
import android.content.Intent;

import com.privilin.cloud.mobile.sdk.ui.activity.MobileBillActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCBillActivity;

import app.base.ActionTask;

/** 点右上角 返回上个页面或者账单 */
public final class BillNavigator extends ActionTask {
    @Override
    public final void close() {
        owner.getActivity().finish();
    }

    @Override
    public final void openBill() {
        // A topicId of 0 opens MobileBillActivity through an explicit intent. Any other value goes
        // through PCBillActivity.start with the stored context.
        if (owner.topicId == 0) {
            context.startActivity(new Intent(context, MobileBillActivity.class));
        } else {
            PCBillActivity.start(context);
        }
    }

    public final FeeBuyFragment owner;

    public final Context context;

    public BillNavigator(FeeBuyFragment feeBuyFragment, Context context) {
        owner = feeBuyFragment;
        this.context = context;
    }
}
