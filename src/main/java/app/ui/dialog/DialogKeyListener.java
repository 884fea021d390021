package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.callback5.ActionCallback;
import app.host.ActivityHost;

/**
 * Mode 0 swallows the back key, so back cannot close the dialog. Other modes dismiss the owner's
 * target on back and still pass the key on.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int mode;
    public final Object owner;

    public DialogKeyListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                return keyCode == KeyEvent.KEYCODE_BACK;
            default:
                // Only the ACTION_UP half of a back press acts, so one press dismisses once. The
                // owner must be an ActivityHost with its callback set, or the cast
                // throw.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    ((ActivityHost) owner).callback.dismiss();
                }
                return false;
        }
    }

}
