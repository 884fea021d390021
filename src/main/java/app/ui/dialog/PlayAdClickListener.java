/*
 * Handles clicks on the two buttons of a PlayAdDialog, with the mode set at construction. Mode 0
 * reports an event, then opens the VIP screen for a non-zero user type or asks for login
 * otherwise. Any other mode reports an event, dismisses the dialog's loader and starts an entry ad
 * picked by ADConstants.enterGameType. The rewarded path posts event 4101 when no ad is loaded,
 * and PlayAdDialog takes that event as the signal to start the game.
 */
package app.ui.dialog;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener;

import analytics.ReportUtil;
import app.callback5.ActionCallback;
import app.callback5.MultiCallback;
import app.callback5.MultiCallbackHandler;
import app.data.UserCache;
import app.executor.CuckooImpl;
import ads2.AppOpenManager;
import ads2.InterstitialManager;
import ads2.RewardedAdManager;

public final class PlayAdClickListener extends DebouncedClickListener {

    public final int mode;
    public final PlayAdDialog dialog;

    public PlayAdClickListener(PlayAdDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // PlayAdDialog wires mode 0 to its ok button and mode 1 to its watch-ad button.
        switch (mode) {
            case 0:
                ReportUtil.reportEvent(4028);
                // A user type of 0 must log in first. Any other value goes straight to the VIP
                // screen, opened from the dialog's activity.
                if (UserCache.instance.getUserType() != 0) {
                    HomeVIPActivity.startHomeVip(dialog.activity, 1, 0, 0);
                } else {
                    CuckooImpl.getInstance()
                            .notifyLogin(new MultiCallback(this, 17));
                }
                break;
            default:
                ReportUtil.reportEvent(4029);
                if (dialog.loader != null) {
                    dialog.loader.dismiss();
                }
                // Type 2 shows an interstitial and 5 an app-open ad, each with a callback bound to
                // the dialog. Any other type shows no ad and does nothing after the report.
                switch (ADConstants.enterGameType) {
                    case 2:
                        InterstitialManager.getInstance().show("2#6", ADConstants.enterGameADId, new MultiCallbackHandler(dialog, 14));
                        break;
                    case 4:
                        RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
                        String enterGameADId = ADConstants.enterGameADId;
                        if (rewardedAdManager.rewardedAd == null) {
                            // no ad ready: start loading it and let the dialog continue to the game
                            rewardedAdManager.loadAd(enterGameADId);
                            CEventBus.getDefault().post(new BaseEvent<>(4101));
                        } else {
                            // Here a loaded ad is shown with a null callback, so this listener
                            // posts no event on this path.
                            RewardedAdManager.getInstance().showAd(6, ADConstants.enterGameADId, null);
                        }
                        break;
                    case 5:
                        AppOpenManager.getInstance().show(AppUtils.getTopActivity(),
                                ADConstants.enterGameADId,
                                new ActionCallback(dialog, 5),
                                "5#6");
                        break;
                }
                break;
        }
    }

}
