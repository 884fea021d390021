package app.veltefen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

/**
 * Confirm button of the permission dialog that VelteFenManager shows before a game that needs
 * the microphone or camera. It closes the dialog; if the permissions are granted by now the
 * launch goes on with the kept arguments, otherwise the system asks for them and the user starts
 * the game again once they are answered.
 */
public final class ScrollTextClickListener implements View.OnClickListener {
    /** Request code of the permission request (the host activity may ignore its result). */
    public static final int REQUEST_CODE = 1101;

    public final VelteFenManager manager;
    public final Activity activity;
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final GameData gameData;
    public final GamePlayBean gamePlayBean;
    public final String from;
    public final String[] permissions;

    public ScrollTextClickListener(VelteFenManager manager, Activity activity, Context context, ActivityResultLauncher launcher,
                                   GameData gameData, GamePlayBean gamePlayBean, String from, String[] permissions) {
        this.manager = manager;
        this.activity = activity;
        this.context = context;
        this.launcher = launcher;
        this.gameData = gameData;
        this.gamePlayBean = gamePlayBean;
        this.from = from;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View view) {
        if (manager.permissionDialog != null) {
            manager.permissionDialog.dismiss();
            manager.permissionDialog = null;
        }
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            manager.startPlay(context, launcher, gameData, gamePlayBean, from);
        } else if (!activity.isFinishing()) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }
}
