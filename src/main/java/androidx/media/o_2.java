package androidx.media;

import android.app.Activity;

import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import app.callback5.CodeRedeemFragment;
import app.listener2.AlbumFragment;
import app.listener2.OssUploadCallback;
import app.ui.dialog.DialogCallback;

/**
 * The app's callback for three owners (a renamed class, not androidx.media code); the constructor
 * picks the role. b is the owner in every role.
 * - CodeRedeemFragment: confirming the reward dialog of a redeemed code closes the redeem screen.
 * - EditUserDataActivity: the photo action sheet's holder; its buttons read the activity from b.
 * - OssUploadCallback: once reading images is granted, the feedback page opens the album.
 */
public final class o_2 implements DialogCallback, OnPermissionCallback {

    private static final int REDEEM = 0;
    private static final int EDIT_USER = 1;
    private static final int UPLOAD = 2;

    public final Object b;
    public final int kind;

    public o_2(CodeRedeemFragment fragment) {
        this.b = fragment;
        this.kind = REDEEM;
    }

    public o_2(EditUserDataActivity activity) {
        this.b = activity;
        this.kind = EDIT_USER;
    }

    public o_2(OssUploadCallback callback) {
        this.b = callback;
        this.kind = UPLOAD;
    }

    @Override
    public void onConfirm() {
        if (kind == REDEEM) {
            Activity activity = ((CodeRedeemFragment) b).getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (kind == UPLOAD && allGranted) {
            AlbumFragment.openAlbum(((OssUploadCallback) b).owner);
        }
    }
}
