/*
 * Steps chain through executors. Action 0 keeps the items still lacking a size and hands them to
 * the disk executor as action 1. Action 1 marks their ids removed and posts action 4 to the main
 * handler. Action 4, or any code other than 0 to 3, strips those items from the selection and from
 * every album of the screen. Actions 2 and 3 push album lists and image lists to the screen
 * through the task's start and result callbacks, and steps 2, 3 and 4 do nothing when their
 * callback is null.
 */
package app.preview;

import preview.MediaLoadTask;
import android.os.SystemClock;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

import picker.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Runs one media-list step chosen by the action code: metadata loading, id bookkeeping,
// or delivering albums, images and removals to the album screen.
public final class ListActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 have their own cases, and every other value runs the
     * removal branch.
     */
    public final int action;
    public final List items;
    public final MediaLoadTask target;

    public ListActionRunnable(MediaLoadTask target, List items, int action) {
        this.action = action;
        this.target = target;
        this.items = items;
    }

    /**
     * Takes its arguments in a different order from the other constructor; both store the same
     * three fields.
     */
    public ListActionRunnable(ArrayList items, MediaLoadTask target, int action) {
        this.action = action;
        this.items = items;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                long startTime = SystemClock.uptimeMillis();
                ArrayList<ListItem> toLoad = new ArrayList();

                for(ListItem item : (List<ListItem>) items) {
                    // Only items whose needsMetadata is true and whose size is still zero or less
                    // are queued, and only while storage is ready; for example, of 10 items with 3
                    // such, 3 go on.
                    if (item.needsMetadata() && item.size <= 0L && SpeedTestClickListener.isStorageReady()) {
                        toLoad.add(item);
                    }
                }

                if (!toLoad.isEmpty()) {
                    // A fresh list is handed on, so the disk step never shares the caller's list.
                    MediaStoreHelper.diskExecutor.execute(new ListActionRunnable(toLoad, target, 1));
                    toLoad.size();
                }

                long elapsed = SystemClock.uptimeMillis() - startTime;
                break;

            } case 1: {
                for(ListItem item : (List<ListItem>) items) {
                    // Adds the ids to the shared removedIds set, which later queryMedia and
                    // syncMediaStore calls skip.
                    MediaStoreHelper.removedIds.add(item.id);
                }

                // The removal is forwarded only when the task is still live and has a finish
                // callback to deliver to.
                if (!target.cancelled
                        && target.finishCallback != null
                        && !items.isEmpty()) {
                    // Re-posted as action 4 so the album screen is changed on the main handler's
                    // thread.
                    SpeedTestClickListener.handler.post(new ListActionRunnable(target, items, 4));
                }
                break;

            } case 2: {
                AlbumTarget albumTarget = target.startCallback;
                if (albumTarget != null) {
                    int initialState = AlbumActivity.INITIAL_STATE;
                    AlbumActivity activity = albumTarget.activity;
                    // getClass throws NullPointerException when the callback has no activity,
                    // before any screen field is touched.
                    activity.getClass();
                    // An empty album list leaves the screen as it was; otherwise the album at
                    // index 0 is selected.
                    if (!items.isEmpty()) {
                        activity.albums = items;
                        activity.selectAlbum((AlbumItem) items.get(0));
                    }
                }
                break;

            } case 3: {
                ModeTarget modeTarget = target.resultCallback;
                if (modeTarget != null) {
                    // The result callback must be an AlbumTarget; any other ModeTarget type throws
                    // ClassCastException here.
                    AlbumTarget modeTarget2 = (AlbumTarget) modeTarget;
                    // Mode 6 passes true to updateImages, and every other mode passes false.
                    switch (modeTarget2.mode) {
                        case 6: {
                            int initialState = AlbumActivity.INITIAL_STATE;
                            modeTarget2.activity.updateImages(items, true);
                            break;
                        }
                        default: {
                            int initialState = AlbumActivity.INITIAL_STATE;
                            modeTarget2.activity.updateImages(items, false);
                            break;
                        }
                    }
                }
                break;

            } default: {
                AlbumTarget stateAlbum = target.finishCallback;
                if (stateAlbum != null) {
                    int initialState = AlbumActivity.INITIAL_STATE;
                    AlbumActivity activity = stateAlbum.activity;
                    activity.getClass();
                    if (!items.isEmpty()) {
                        // Removed items leave the global selection first, so the grid refresh
                        // below also reflects the dropped selection.
                        boolean selectionChanged = ToastHelper.selected().removeAll(items);
                        Iterator<AlbumItem> albumIterator = activity.albums.listIterator();
                        boolean itemsChanged;
                        AlbumItem album;
                        while(albumIterator.hasNext()) {
                            album = (AlbumItem) albumIterator.next();
                            itemsChanged = album.items.removeAll(items);
                            // Only the current album's grid is refreshed, and only when its items
                            // or the selection changed.
                            if (album == activity.currentAlbum && (selectionChanged || itemsChanged)) {
                                activity.imageAdapter.notifyDataSetChanged();
                            }

                            // An album emptied by the removal is dropped unless it is the last one
                            // left, so the list never becomes empty and get(0) below stays valid.
                            if (album.items.isEmpty() && activity.albums.size() > 1) {
                                albumIterator.remove();
                            }
                        }

                        // If the shown album lost all its items, the screen falls back to the
                        // album at index 0.
                        if (activity.currentAlbum.items.isEmpty()) {
                            activity.selectAlbum((AlbumItem)activity.albums.get(0));
                        }

                        if (activity.albumAdapter != null) {
                            activity.albumAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
        }
    }
}
