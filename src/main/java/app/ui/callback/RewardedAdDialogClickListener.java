/*
 * Handles clicks in RewardedAdDialog; the type given at construction chooses the action. Type 0
 * resets the rewarded-ad manager's waitTime and posts an EventType.U request whose RequestCallback
 * carries the manager and a CallbackDispatcher. Every other type just finishes the dialog.
 */
package app.ui.callback;

import android.view.View;

import analytics.EventType;
import analytics.TaggedHolder;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import network.RequestCallback;
import ads2.RewardedAdManager;
import app.ui.CallbackDispatcher;

public final class RewardedAdDialogClickListener implements View.OnClickListener {
    public final int type;
    public final RewardedAdDialog dialog;

    public RewardedAdDialogClickListener(RewardedAdDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                RewardedAdManager instance = RewardedAdManager.getInstance();
                // The dispatcher receives this listener, and through its public dialog field it
                // can reach the dialog itself.
                CallbackDispatcher action = new CallbackDispatcher(this, 26);
                instance.waitTime = 0;
                LogsAux.d("Rewarded:: getUserADAllow");
                TaggedHolder.getInstance().postJson(
                    EventType.U,
                    null,
                    new RequestCallback(16, instance,
                        action),
                    0);
                break;
            default:
                this.dialog.finish();
                break;
        }
    }
}
