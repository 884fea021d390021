/*
 * Handles clicks in RewardedAdSuccessDialog; the type given at construction chooses the action.
 * For type 0, while the manager's rewardCount is below maxRewardCount, it counts one more ad view
 * in shared preferences and reports event 5008. It then posts the same EventType.U request that
 * RewardedAdDialogClickListener sends. Once the limit is reached, it finishes the dialog and posts
 * event 4104 on CEventBus. Other types only finish the dialog.
 */
package app.ui.callback;

import android.view.View;

import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdSuccessDialog;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import app.data.NamedPrefs;
import network.RequestCallback;
import ads2.RewardedAdManager;

import app.action.ActionHandler;

public final class RewardedAdSuccessClickListener implements View.OnClickListener {
    public final int type;
    public final RewardedAdSuccessDialog dialog;

    public RewardedAdSuccessClickListener(RewardedAdSuccessDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                // The check is strictly below the limit: with rewardCount 3 and maxRewardCount 3,
                // the else branch runs.
                if (RewardedAdManager.getInstance().rewardCount < RewardedAdManager.getInstance().maxRewardCount) {
                    // The counter is read, then written back plus one: a stored 0, or no value
                    // yet, becomes 1 after this click.
                    int times = NamedPrefs.getInstance("see_ad_get_times").prefs.getInt("see_ad_get_times_number", 0);
                    NamedPrefs.getInstance("see_ad_get_times").putInt2(times + 1, "see_ad_get_times_number");
                    ReportUtil.reportEventWithExtras(5008, RewardedAdManager.getInstance().getStateKey());
                    RewardedAdManager instance = RewardedAdManager.getInstance();
                    ActionHandler action = new ActionHandler(this, 19);
                    instance.waitTime = 0;
                    LogsAux.d("Rewarded:: getUserADAllow");
                    TaggedHolder.getInstance().postJson(EventType.U, null,
                        new RequestCallback(
                            16, instance, action), 0);
                } else {
                    this.dialog.finish();
                    BaseEvent baseEvent = new BaseEvent<>(4104);
                    CEventBus.getDefault().post(baseEvent);
                }
                break;
            default:
                this.dialog.finish();
                break;
        }
    }
}
