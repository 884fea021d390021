package task;

import java.util.ArrayList;
import java.util.List;

import app.preview.AlbumItem;
import app.preview.AlbumOptions;
import app.preview.ListActionRunnable;
import app.preview.ListItem;
import app.preview.MediaStoreHelper;
import app.preview.SpeedTestClickListener;
import preview.MediaLoadTask;

/**
 * A background job of the photo picker, by kind. Kind 4 loads the device's pictures and videos:
 * it reads the media store once per process (later runs reuse what was read), groups the items
 * into albums as the options ask, and hands the albums to the load's callbacks on the main thread,
 * the result callback's as a list of its own (the start callback's becomes the screen's list, which
 * the result's update clears before reading its own). A cancelled load delivers nothing.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final MediaLoadTask task;
    public final AlbumOptions options;

    public TaskRunnable(int kind, MediaLoadTask task, AlbumOptions options) {
        this.kind = kind;
        this.task = task;
        this.options = options;
    }

    @Override
    public void run() {
        if (task.cancelled || options == null) {
            return;
        }
        synchronized (MediaStoreHelper.itemsById) {
            if (!MediaStoreHelper.initialized) {
                List<ListItem> all = MediaStoreHelper.queryMedia(null);
                if (all != null) {
                    for (ListItem item : all) {
                        MediaStoreHelper.itemsById.put(item.id, item);
                    }
                    MediaStoreHelper.initialized = true;
                }
            }
        }
        ArrayList<AlbumItem> albums = MediaStoreHelper.buildAlbums(options);
        if (task.cancelled) {
            return;
        }
        SpeedTestClickListener.handler.post(new ListActionRunnable(task, albums, 2));
        SpeedTestClickListener.handler.post(new ListActionRunnable(task, new ArrayList<>(albums), 3));
        task.finished = true;
    }
}
