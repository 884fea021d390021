/*
 * Handles clicks in ExitGameDialog. Type 0 reports an analytics event and then, only while the
 * fragment is attached to an activity, posts bus event 4116 and dismisses; every other type just
 * dismisses.
 */
package app.ui.dialog;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;

import analytics.ReportUtil;

public final class BuyClickListener implements View.OnClickListener {
    public final int type;
    public final ExitGameDialog fragment;

    public BuyClickListener(ExitGameDialog fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(type){
            case 0:
                ReportUtil.reportEvent(2011);
                // When the fragment is detached, the report is still sent, but nothing is posted
                // and the dialog is not dismissed.
                if (fragment.getActivity() != null) {
                    CEventBus.getDefault().post(new BaseEvent<>(4116));
                    fragment.dismiss();
                }
                break;
            default:
               fragment.dismiss();
               break;
        }
    }
}
