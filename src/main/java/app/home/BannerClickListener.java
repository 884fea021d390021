/*
 * Handles clicks for two unrelated owners, and the constructor used decides which path a tap
 * takes. A banner image reports event 1051 with its position and navigates to the banner's target.
 * A rewards dialog button dismisses the dialog and, for button mode 1 only, asks CuckooImpl for a
 * login with a MultiCallback2 bound to the dialog.
 */
package app.home;

import android.view.View;

import analytics.ReportUtil;
import app.callback5.MultiCallback2;
import app.executor.CuckooImpl;
import app.ui.dialog.RewardsDialog;
import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;
import com.privilin.cloud.mobile.sdk.util.Navigator;

public final class BannerClickListener implements View.OnClickListener {
    public final int actionType;

    public final int position;

    public final Object data;

    /**
     * Banner constructor: it fixes actionType to 0, and position is the banner's slot in the
     * carousel.
     */
    public BannerClickListener(int position, BannerDataBean bannerDataBean) {
        this.actionType = 0;
        this.position = position;
        this.data = bannerDataBean;
    }

    /**
     * Dialog constructor: it fixes actionType to 1 and stores the button mode in position.
     */
    public BannerClickListener(RewardsDialog rewardsDialog, int m){
        this.actionType = 1;
        this.data = rewardsDialog;
        this.position = m;
    }

    @Override
    public final void onClick(View v) {
        switch(actionType){
            case 0:
                BannerDataBean bean = (BannerDataBean) this.data;
                // The event extra is built by a_2.g from the banner position and an empty string,
                // and the navigation target comes from the bean itself.
                ReportUtil.reportEventWithExtras(1051, com.alibaba.fastjson.a_2.g(this.position, ""));
                Navigator.handleTarget(v.getContext(), bean);
                break;
            default:
                final RewardsDialog rwDialog = (RewardsDialog)this.data;
                // The dialog is dismissed before any follow-up. Only button mode 1 asks
                // CuckooImpl for a login.
                rwDialog.dismiss();
                if(this.position == 1){
                    CuckooImpl.getInstance().notifyLogin(new MultiCallback2(rwDialog, 14));
                }
                break;
        }
    }
}
