/*
 * Handles a click on a daily-task action, branching on actionType. Type 0 reports event 4024.
 * Then, while the rewarded-ad count is below its cap and the owner has a loader, it shows the
 * fragment's loading dialog and posts an AD_REWARD request. The response of that request goes to
 * an ActionHandler built on the fragment's presenter. Every other type reports 4025 and shows a
 * toast, using the owner's context cast to an Activity.
 */
package app.home;

import android.app.Activity;
import android.view.View;

import app.action.ActionHandler;
import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import app.callback.BaseModel;
import app.callback2.BannerModel;
import app.callback2.ResponseAdapter;
import app.callback4.MultiCallback;
import app.callback5.DailyTasksFragment;
import app.fee.BannerPresenter;
import app.savedstate.BasePresenter;
import ads2.RewardedAdManager;
import helper.ToastHelper;

public final class ActionClickListener implements View.OnClickListener {
    public final DailyTaskAdapter owner;

    public ActionClickListener(DailyTaskAdapter ellipsisListener, int actionType) {
        this.actionType = actionType;
        this.owner = ellipsisListener;
    }

    public final int actionType;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ReportUtil.report(4024);
                // Once rewardCount has reached maxRewardCount, the click ends after the 4024
                // report, with no dialog and no request.
                if (RewardedAdManager.getInstance().rewardCount < RewardedAdManager.getInstance().maxRewardCount) {
                    MultiCallback multiCallback = this.owner.loader;
                    // Without a loader there is no fragment to reach, so the click also ends after
                    // the report.
                    if (multiCallback != null) {
                        ((DailyTasksFragment) multiCallback.target).showLoadingDialog();
                        BasePresenter basePresenter = (BannerPresenter) ((DailyTasksFragment) multiCallback.target).presenter;
                        BannerModel noopTask = (BannerModel) (BaseModel) basePresenter.model;
                        ActionHandler actionHandler = new ActionHandler(basePresenter, 15);
                        noopTask.getClass();
                        // The reply reaches actionHandler through a ResponseAdapter in mode 1.
                        // Code 15 is handed to the handler together with the fragment's presenter.
                        TaggedHolder.getInstance().postJson(EventType.AD_REWARD, null, new ResponseAdapter(actionHandler, 1), 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any actionType other than 0 takes this branch, not just 1.
                ReportUtil.report(4025);
                DailyTaskAdapter ellipsisListener = this.owner;
                // The owner's context must be an Activity here, or the cast throws.
                ToastHelper.show((Activity) ellipsisListener.context, false);
                return;
        }
    }
}
