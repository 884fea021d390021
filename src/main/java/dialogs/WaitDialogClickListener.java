package dialogs;

import android.app.Activity;
import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.widget.dialog.BigWaitDialog;

import app.veltefen.VelteFenManager;

/**
 * Buttons of the queue dialog shown over the app's pages while a game waits for a cloud device.
 * Kind 0 hides the dialog (the game keeps its place in the queue); 1 asks whether to leave the
 * queue; 2 opens the VIP page for the queued game's type; in the leave-queue question 3 leaves the
 * queue and 4 keeps waiting.
 */
public final class WaitDialogClickListener implements View.OnClickListener {
    public final BigWaitDialog dialog;
    public final int kind;

    public WaitDialogClickListener(BigWaitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity owner = dialog.getOwnerActivity();
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                if (owner != null && !owner.isFinishing()) {
                    dialog.showExitDialog(owner);
                    dialog.exitDialog.show();
                }
                return;
            case 2: {
                GameData game = VelteFenManager.instance.playInfo.gameData;
                Activity from = owner != null ? owner : (Activity) view.getContext();
                HomeVIPActivity.startHomeVip(from, 1, 0, game == null ? 0 : game.getIsX86Game());
                return;
            }
            case 3:
                if (dialog.exitDialog != null) {
                    dialog.exitDialog.dismiss();
                }
                VelteFenManager.instance.exitQueuing();
                VelteFenManager.instance.dismissDialogs();
                VelteFenManager.instance.clearViewReferences();
                return;
            default:
                if (dialog.exitDialog != null) {
                    dialog.exitDialog.dismiss();
                }
        }
    }
}
