/*
 * Handles the buttons of an action sheet used by the edit-user-data screen. Two buttons request
 * camera and media-image access, and the rest only close the sheet. The activity is taken from the
 * sheet's target, which must be an o_2 whose b field holds an EditUserDataActivity.
 */
package app.ui.listener;

import android.view.View;

import androidx.media.o_2;

import com.hjq.permissions.XXPermissions;
import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;

import app.crash.persist.ActionSheet;
import app.permission.PermissionRequest;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionSheet holder;

    public PermissionClickListener(ActionSheet actionSheet, int kind) {
        this.kind = kind;
        this.holder = actionSheet;
    }

    @Override
    public final void onClick(View view) {
        ActionSheet actionSheet = this.holder;
        // Kinds 0 and 1 differ only in the two numbers passed to PermissionRequest: 2 with 2048,
        // and 1 with 1024. Any other kind only dismisses the sheet.
        switch (this.kind) {
            case 0:
                EditUserDataActivity editUserDataActivity = (EditUserDataActivity) ((o_2) actionSheet.target).b;
                XXPermissions.with(editUserDataActivity).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").request(new PermissionRequest(2, editUserDataActivity, 2048));
                // The sheet is dismissed as soon as the request starts. It does not wait for the
                // user's answer, which goes to the PermissionRequest.
                actionSheet.dismiss();
                return;
            case 1:
                EditUserDataActivity editUserDataActivity2 = (EditUserDataActivity) ((o_2) actionSheet.target).b;
                XXPermissions.with(editUserDataActivity2).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").request(new PermissionRequest(1, editUserDataActivity2, 1024));
                actionSheet.dismiss();
                return;
            default:
                actionSheet.dismiss();
                return;
        }
    }
}
