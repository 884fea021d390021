package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;

/**
 * The play screen's queue dialog buttons. Kind 0 (exit) leaves the queue: the dialog closes and
 * the play screen finishes, which releases its player. Kind 1 (buy) opens the time/VIP page for
 * this game's type (scene 4, from 2, as the play screen's own VIP link does) and finishes the
 * play screen so it is not left queuing behind the page.
 */
public final class WaitDialogClickListener implements View.OnClickListener {
    public final PlayerWaitDialog dialog;
    public final int kind;

    public WaitDialogClickListener(PlayerWaitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = dialog.getActivity();
        dialog.dismissAllowingStateLoss();
        if (activity == null) {
            return;
        }
        if (kind == 0) {
            activity.finish();
        } else {
            HomeVIPActivity.startHomeVip(activity, 4, 2, dialog.isX86GameCp);
            activity.finish();
        }
    }
}
