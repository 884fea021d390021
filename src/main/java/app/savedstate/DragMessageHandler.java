package app.savedstate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GiftDataBean;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdSuccessDialog;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import ads2.RewardedAdManager;
import app.callback5.HomeRecommendFragment;
import app.data.UserCache;
import app.preview.VideoPlayer;
import app.ui.callback.VelteFenFastHostListener;
import helper.ToastHelper;

/**
 * The message handler of one owner; kind says which owner and which messages it handles.
 * 6 VelteFenActivity, 7 VelteFenFastActivity: message 8193 every minute takes a minute off the
 * play time left (remainPlayTime, totalPlayTime), and at none left stops that timer and sends
 * 8194; message 8194, no play time left: the old play screen closes, the new one shows the
 * time-limit dialog, which cannot be dismissed.
 * 8 RewardedAdDialog, 9 RewardedAdSuccessDialog: message 1 every second counts the wait until the
 * ad count refreshes down to 0.
 * 10 HomeRecommendFragment: message 1 every second counts the gift pack's time down (the pack
 * hides at 0); message 2 every second redraws the rewarded-ad countdown of the home list while it
 * runs.
 * 14 VideoPlayer: the player thread's messages go to VideoPlayer.handleMessage.
 * 5 VelteFenManager, 11 MineFragment, 12/13 the floating buttons: only posted tasks run here.
 */
public final class DragMessageHandler extends Handler {
    public final Object owner;
    public final int kind;

    public DragMessageHandler(Object owner, int kind) {
        this(owner, Looper.getMainLooper(), kind);
    }

    public DragMessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 6: {
                VelteFenActivity activity = (VelteFenActivity) owner;
                if (msg.what == 8193 && (activity.remainPlayTime -= activity.MINUTE_MS) <= 0) {
                    activity.remainTimeTask.cancel();
                    sendEmptyMessage(8194);
                } else if (msg.what == 8194) {
                    activity.closePlayPage(0L);
                }
                return;
            }
            case 7: {
                VelteFenFastActivity activity = (VelteFenFastActivity) owner;
                if (msg.what == 8193 && (activity.totalPlayTime -= activity.remindInterval) <= 0) {
                    activity.playTimeTask.cancel();
                    sendEmptyMessage(8194);
                } else if (msg.what == 8194) {
                    ToastHelper.showTimeLimitDialog(activity, activity.orientation, false, new VelteFenFastHostListener(activity));
                }
                return;
            }
            case 8: {
                RewardedAdDialog dialog = (RewardedAdDialog) owner;
                if (msg.what == 1 && !dialog.isFinishing()) {
                    dialog.refreshTime = countDown(dialog.timeView, dialog.refreshTime);
                }
                return;
            }
            case 9: {
                RewardedAdSuccessDialog dialog = (RewardedAdSuccessDialog) owner;
                if (msg.what == 1 && !dialog.isFinishing()) {
                    dialog.refreshTime = countDown(dialog.timeView, dialog.refreshTime);
                }
                return;
            }
            case 10: {
                HomeRecommendFragment fragment = (HomeRecommendFragment) owner;
                if (fragment.getContext() == null) {
                    return;
                }
                if (msg.what == 1) {
                    GiftDataBean gift = UserCache.instance.giftData;
                    if (gift != null) {
                        gift.setRemainSeconds(Math.max(0, gift.getRemainSeconds() - 1));
                    }
                    // Reschedules itself while time is left and hides the pack at 0.
                    fragment.showGiftPack(gift);
                } else if (msg.what == 2) {
                    if (fragment.mAdapter != null) {
                        fragment.mAdapter.notifyDataSetChanged();
                    }
                    if (RewardedAdManager.getInstance().adCounter > 0) {
                        sendEmptyMessageDelayed(2, 1000);
                    }
                }
                return;
            }
            case 14:
                VideoPlayer.handleMessage((VideoPlayer) owner, msg);
                return;
            default:
        }
    }

    /** One second of a rewarded-ad dialog's wait: the time left, shown, and the next tick while any is left. */
    private int countDown(TextView timeView, int refreshTime) {
        int left = Math.max(0, refreshTime - 1);
        timeView.setText(ResUtils.getString(R.string.cuckoo_ad_refresh_time) + DateUtils.changeSeconds(left));
        if (left > 0) {
            sendEmptyMessageDelayed(1, 1000);
        }
        return left;
    }
}
