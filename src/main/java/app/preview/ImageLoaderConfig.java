package app.preview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.loader.ItemCallback;

/**
 * The picker's image loader: grid thumbnails and preview-strip images of media items, through
 * Glide from the items' content Uris.
 */
public final class ImageLoaderConfig implements ItemCallback {
    /** Edge in pixels that thumbnails are decoded to. */
    public static final int THUMBNAIL_SIZE = 256;

    public static final ImageLoaderConfig instance = new ImageLoaderConfig();

    /** A preview-strip image: full size when fullQuality, else thumbnail size. */
    public void loadImage(ListItem item, ImageView view, boolean fullQuality) {
        if (fullQuality) {
            Glide.with(view).load(item.getUri()).centerCrop().into(view);
        } else {
            Glide.with(view).load(item.getUri()).override(THUMBNAIL_SIZE).centerCrop().into(view);
        }
    }

    /** A grid cell; in multi-select (edit) mode GIFs stay still, since the cell shows a GIF badge. */
    @Override
    public void loadThumbnail(ListItem item, ImageView view, boolean editMode) {
        if (editMode) {
            Glide.with(view).asBitmap().load(item.getUri()).override(THUMBNAIL_SIZE).centerCrop().into(view);
        } else {
            Glide.with(view).load(item.getUri()).override(THUMBNAIL_SIZE).centerCrop().into(view);
        }
    }
}
