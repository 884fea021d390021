package app.preview;

import android.view.View;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

import listener.ClickCallback;

/**
 * Ties the photo picker screen to one of its buttons or to one stage of a media load; mode says
 * which.
 * Buttons: 0 close, 1 confirm the picked photos, 2 close the hint mask, 3 confirm from the hint
 * mask, 4 a tap on the mask (swallowed, it only hides the mask).
 * Load stages (delivered by ListActionRunnable): 5 the albums are first known, 6 a full result
 * (the grid is reset), 7 items that vanished from storage, 8 the result of a reload (the grid is
 * updated by difference).
 */
public final class AlbumTarget implements ModeTarget, ClickCallback {
    public final AlbumActivity activity;
    public final int mode;

    public AlbumTarget(AlbumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 3:
                activity.confirmSelection();
                break;
            case 2:
            case 4:
                activity.maskView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
