package app.loader;

import android.widget.ImageView;

import app.preview.ListItem;

/** Draws the thumbnail of one picker cell. */
public interface ItemCallback {
    void loadThumbnail(ListItem item, ImageView view, boolean editMode);
}
