package app.ui.listener;

import android.content.DialogInterface;

import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;

import ads2.RewardedAdManager;
import app.ui.dialog.PlayerFeeDialog;

/**
 * Kind 1: the fee dialog (PlayerFeeDialog) was closed. Opening it armed the "left the payment"
 * ad (event 4105); a purchase clears that (4097), so a close that finds it still armed announces
 * it (4112), as the fee page does when it is resumed.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final PlayerFeeDialog dialog;
    public final int kind;

    public DismissListener(PlayerFeeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (kind == 1 && RewardedAdManager.getInstance().payAdPending) {
            CEventBus.getDefault().post(new BaseEvent<>(4112));
        }
    }
}
