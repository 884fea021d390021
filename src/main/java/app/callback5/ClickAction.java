/*
 * One handler class serves two LuckyDrawFragment controls, told apart by the action code fixed at
 * construction. It reads and changes the page's views directly, so it may only run after the
 * page's initViews has found them.
 */
package app.callback5;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener;

import ads2.RewardedAdManager;
import analytics.ReportUtil;
import app.action.ActionHandler;

public final class ClickAction extends DebouncedClickListener {
    @Override
    public final void onSingleClick(View view) {
        // 0: back button, otherwise: start button showing a rewarded ad
        switch (action) {
            case 0:
                page.getActivity().finish();
                return;
            default:
                ReportUtil.reportEventWithExtras(4031);
                RewardedAdManager.getInstance().showAd(8, ADConstants.rewardedAdId, new ActionHandler(this, 26));
                // The guide image is hidden straight after showAd is called, on the same click.
                page.guideImage.setVisibility(View.GONE);
                return;
        }
    }

    public final int action;

    public ClickAction(LuckyDrawFragment page, int action) {
        this.action = action;
        this.page = page;
    }

    public final LuckyDrawFragment page;
}
