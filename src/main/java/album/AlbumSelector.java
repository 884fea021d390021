package album;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

/**
 * Hands an album picked in the album list to the picker screen (callback.selectAlbum).
 */
public final class AlbumSelector {
    public final AlbumActivity callback;

    public AlbumSelector(AlbumActivity callback) {
        this.callback = callback;
    }
}
