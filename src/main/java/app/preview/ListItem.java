package app.preview;

import android.content.ContentUris;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One photo or video of the device's media store, as the album picker lists it: the MediaStore
 * id, folder (with trailing slash) and file name, and the metadata read from the store (mime type,
 * size, dimensions, duration in ms, orientation). marked is set while the item is picked; url is
 * the address it got when uploaded. Items sort newest first (MediaStoreHelper's lists).
 */
public final class ListItem implements Comparable<ListItem> {
    public final int id;
    public final long dateModified;
    public final boolean isVideo;
    public final String folder;
    public final String fileName;
    public String mimeType;
    public long size;
    public int width;
    public int height;
    public int duration;
    /** 1 when the stored orientation is 90 or 270 degrees (width and height swap), else 0. */
    public byte orientation;
    /** The orientation the preview draws with; follows orientation. */
    public byte rotation;
    public boolean marked;
    public String url;

    public ListItem(long dateModified, int id, boolean isVideo, String folder, String fileName) {
        this.dateModified = dateModified;
        this.id = id;
        this.isVideo = isVideo;
        this.folder = folder;
        this.fileName = fileName;
    }

    /** The file path on the device. */
    public Object getData() {
        return (folder != null ? folder : "") + (fileName != null ? fileName : "");
    }

    /** The content Uri of the item in the image or video table. */
    public Uri getUri() {
        Uri table = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(table, id);
    }

    public Uri uri() {
        return getUri();
    }

    /** Picked items stay in the lists even while the store reports them as just changed. */
    public boolean isInUse() {
        return marked;
    }

    /** Newest first: the later modification date, then the later MediaStore id, comes first. */
    @Override
    public int compareTo(ListItem other) {
        if (dateModified != other.dateModified) {
            return Long.compare(other.dateModified, dateModified);
        }
        return Integer.compare(other.id, id);
    }

    /** Size or dimensions (or, for a video, the duration) are not known from the store. */
    public boolean needsMetadata() {
        return size <= 0 || width <= 0 || height <= 0 || (isVideo && duration <= 0);
    }

    /** Reads the duration of a video from its file when the store did not give one. */
    public void loadDuration() {
        if (!isVideo || duration > 0) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource((String) getData());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = Integer.parseInt(value);
            }
        } catch (RuntimeException e) {
            // An unreadable file keeps duration 0.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
