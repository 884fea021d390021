package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.google.common.collect.o0_2;
import com.hjq.permissions.OnPermissionCallback;

import java.io.File;
import java.util.List;

/**
 * What a button of the edit-profile photo sheet does once its permissions are granted. Kind 1
 * takes a photo with the camera into o0_2.cacheDir, kind 2 picks an image from the gallery; the
 * activity's onActivityResult takes the result under requestCode (1024 camera, 2048 gallery).
 */
public final class PermissionRequest implements OnPermissionCallback {
    public final int kind;
    public final EditUserDataActivity activity;
    public final int requestCode;

    public PermissionRequest(int kind, EditUserDataActivity activity, int requestCode) {
        this.kind = kind;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // Nothing opens while one of the requested permissions is missing.
        if (!allGranted || activity.isFinishing()) {
            return;
        }
        if (kind == 1) {
            // The camera writes the photo to this file; onActivityResult reads it back from there.
            File photo = new File(activity.getCacheDir(), "camera_img.jpg");
            o0_2.cacheDir = photo;
            Uri output = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(activity, "com.galvolia.onetap.gp.fileprovider", photo)
                    : Uri.fromFile(photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
