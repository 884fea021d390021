package preview;

import android.view.View;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

/**
 * Clicks of the photo picker's album list. Kind 0: a tap on the dimmed panel around the list
 * closes the list.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumActivity activity;
    public final int kind;

    public AlbumClickListener(AlbumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0 && activity.albumListVisible) {
            activity.hideAlbumList();
        }
    }
}
