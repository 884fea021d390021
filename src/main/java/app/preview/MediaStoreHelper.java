/*
 * Keeps an in-memory cache of image and video entries from the platform media store, keyed by
 * media id, and turns it into albums. syncMediaStore compares the store's ids with the cache,
 * drops vanished ids and loads new ones through reloadByIds and queryMedia, which pass loaded
 * items to the thumbnail executor. pruneMissing checks cached items against the files on disk and
 * posts the missing ones to the main thread, and buildAlbums groups the cache by folder. They
 * share the static removedIds set, whose ids later queries and syncs ignore.
 */
package app.preview;

import com.privilin.cloud.mobile.sdk.R;
import preview.MediaLoadTask;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.savedstate.StringCache;
import app.listener2.OssUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public abstract class MediaStoreHelper {
    /**
     * The query covers all external files; the media_type selections narrow it to images and
     * videos.
     */
    public static final Uri filesUri = MediaStore.Files.getContentUri("external");
    /**
     * queryMedia reads these columns by index, 0 for _id through 9 for orientation, so only adding
     * a column at the end leaves those reads correct.
     */
    public static final String[] projection = new String[]{"_id", "_data", "media_type", "date_modified", "mime_type", "duration", "_size", "width", "height", "orientation"};
    public static final String[] idProjection = new String[]{"_id"};
    /**
     * diskExecutor receives action 1 steps from ListActionRunnable, and thumbExecutor receives
     * action 0 steps from reloadByIds.
     */
    public static final SearchListener diskExecutor = new SearchListener();
    public static final SearchListener thumbExecutor = new SearchListener();
    public static boolean loading = false;
    /**
     * Set when pruneMissing finishes without being cancelled.
     */
    public static boolean initialized = false;
    /**
     * Ids dropped from the cache; queryMedia and syncMediaStore skip them, so an entry is not
     * reloaded while its id stays here.
     */
    public static final HashSet<Integer> removedIds = new HashSet();
    /**
     * Cache of current items by media id; syncMediaStore edits its key set in place.
     */
    public static final LinkedHashMap<Integer, ListItem> itemsById = new LinkedHashMap();
    public static final HashMap unusedMap = new HashMap();
    /**
     * Folder and mime strings pass through these pools' intern before being stored on items.
     */
    public static final StringCache dirPool = new StringCache(17);
    public static final StringCache mimePool = new StringCache(17);

    /**
     * Moves every candidate older than 10 seconds that is not in use into staleOut and out of the
     * cache, and marks its id removed. Ages compare in whole seconds: an item modified 11 s ago
     * qualifies, one modified exactly 10 s ago does not. Once the task is cancelled it returns
     * early with partial results.
     */
    public static void collectStale(MediaLoadTask target, List<ListItem> candidates, ArrayList<ListItem> staleOut) {
        long now = System.currentTimeMillis() / 1000L;

        for(ListItem item : candidates) {
            if (target.cancelled) {
                return;
            }

            if (now - item.dateModified > 10L && !item.isInUse()) {
                staleOut.add(item);
                Integer id = item.id;
                removedIds.add(id);
                itemsById.remove(id);
            }
        }

    }

    /**
     * Each folder becomes an album, the albums are sorted by the options' comparator, and a
     * combined album is placed at index 0. A non-null uploadCallback only switches on a filter
     * that leaves videos out.
     */
    public static ArrayList<AlbumItem> buildAlbums(AlbumOptions selectionState) {
        OssUploadCallback filter = selectionState.uploadCallback;
        ArrayList<ListItem> sortedAll = new ArrayList(itemsById.size());
        if (filter == null) {
            sortedAll.addAll(itemsById.values());
        } else {
            for(ListItem item : itemsById.values()) {
                if (!item.isVideo) {
                    sortedAll.add(item);
                }
            }
        }

        // ListItem's natural ordering sets the order inside every album, since the buckets are
        // filled from this sorted list.
        Collections.sort(sortedAll);
        HashMap<String, ArrayList<ListItem>> buckets = new HashMap();

        for(ListItem item : sortedAll) {
            String folder = item.folder;
            ArrayList<ListItem> bucket = (ArrayList)buckets.get(folder);
            if (bucket == null) {
                bucket = new ArrayList();
                buckets.put(folder, bucket);
            }

            bucket.add(item);
        }


        // Leaves room for one extra album, the combined one added after sorting.
        ArrayList<AlbumItem> albums = new ArrayList<>(buckets.size() + 1);
        for(Map.Entry<String, ArrayList<ListItem>> entry : buckets.entrySet()) {
            String name = SpeedTestClickListener.displayName(entry.getKey());
            AlbumItem album = new AlbumItem(name, entry.getValue());
            albums.add(album);
        }

        // Sorting happens before the combined album is inserted, so that album stays first
        // whatever the comparator says.
        Collections.sort(albums, selectionState.sortComparator);

        // The first album holds every item.
        String allName = TextUtils.isEmpty(null) ? SpeedTestClickListener.context.getString(R.string.album_all) : null;
        albums.add(0, new AlbumItem(allName, sortedAll));
        return albums;
    }

    /**
     * Runs the query with the given selection, or with media types 1 and 3 when it is null, and
     * turns each row into a ListItem. Returns null when the cursor is null. Rows whose id is in
     * removedIds, or whose path is null or empty, are skipped, and the cursor is closed even if
     * reading throws.
     */
    public static ArrayList<ListItem> queryMedia(String selection) {
        ContentResolver resolver = SpeedTestClickListener.context.getContentResolver();
        String selection2 = selection == null ? "(media_type=3 OR media_type=1)" : selection;

        Cursor cursor = com.bumptech.glide.c_2.u(resolver, filesUri, projection, selection2);
        if (cursor == null) {
            return null;
        } else {
            ArrayList<ListItem> files;
            try {
                HashSet<Integer> removed = removedIds;
                int count = cursor.getCount();
                files = new ArrayList(count);

                while(cursor.moveToNext()) {
                    int mediaId = cursor.getInt(0);
                    String path = cursor.getString(1);
                    // The isEmpty check skips the set lookup when nothing has been removed.
                    boolean notRemoved = removed.isEmpty() || !removed.contains(mediaId);
                    if (notRemoved && path != null && !path.isEmpty()) {
                        int type = cursor.getInt(2);
                        long dateModified = cursor.getLong(3);
                        StringCache dp = dirPool;
                        // dir is the path prefix up to and including the last char with code 47;
                        // when that char is absent or only at index 0, dir stays empty.
                        int lastSlash = path.lastIndexOf(47);
                        String parentDir = "";
                        if (lastSlash > 0) {
                            String substring = path.substring(0, lastSlash + 1);
                            parentDir = substring;
                        }

                        String dir = dp.intern(parentDir);
                        String fileName = SpeedTestClickListener.displayName(path);
                        // Media type 3 marks a video; every other type is treated as an image.
                        boolean isVideo = type == 3;
                        boolean hasOrientation = false;
                        ListItem item = new ListItem(dateModified, mediaId, isVideo, dir, fileName);
                        String mimeType = cursor.getString(4);
                        item.mimeType = mimePool.intern(mimeType);
                        // Duration is read only for videos; images keep 0.
                        item.duration = isVideo ? cursor.getInt(5) : 0;
                        item.size = cursor.getLong(6);
                        item.width = cursor.getInt(7);
                        item.height = cursor.getInt(8);
                        // A null orientation leaves the item's default; 90 or 270 degrees sets
                        // orientation to 1, and any other value sets 0.
                        if (!cursor.isNull(9)) {
                            int degrees = cursor.getInt(9);
                            hasOrientation = degrees == 90 || degrees == 270;
                            item.orientation = (byte)(hasOrientation ? 1 : 0);
                        }
                        files.add(item);
                    }
                }
            } finally {
                SpeedTestClickListener.close(cursor);
            }
            return files;
        }
    }

    /**
     * Rebuilds whereBuf as an id filter and reloads those rows. One id gives _id=7, while ids 7, 9
     * and 12 give _id in (7,9,12, before the trailing comma is overwritten. whereBuf is reused
     * across batches, so it is cleared first. Every caller passes at least one id.
     */
    public static void reloadByIds(ArrayList<Integer> ids, StringBuilder whereBuf, MediaLoadTask target) {
        whereBuf.setLength(0);
        if (ids.size() == 1) {
            whereBuf.append("_id").append('=').append(ids.get(0));
        } else {
            whereBuf.append("_id").append(" in (");

            for(Integer mid : ids) {
                whereBuf.append(mid).append(',');
            }

            // Overwrites the trailing comma with the closing parenthesis, giving _id in (7,9,12).
            whereBuf.setCharAt(whereBuf.length() - 1, ')');
        }

        ArrayList<ListItem> refreshed = queryMedia(whereBuf.toString());
        if (refreshed != null && !refreshed.isEmpty()) {
            ArrayList<ListItem> newItems = new ArrayList();
            long now = System.currentTimeMillis() / 1000L;

            // Items changed within the last 10 seconds are skipped unless in use.
            for(ListItem item : refreshed) {
                if (now - item.dateModified < 10L) {
                    if (item.isInUse()) {
                        itemsById.put(item.id, item);
                    } else {
                        newItems.add(item);
                    }
                } else {
                    // Older entries are cached whether or not they are in use.
                    itemsById.put(item.id, item);
                }
            }

            // Held-back items are also taken out of refreshed, so neither the cache nor the
            // thumbnail step sees them.
            if (!newItems.isEmpty()) {
                refreshed.removeAll(newItems);
            }

            ExecutorService executor = PreviewConfig.executor;
            // Cached items go on to the thumbnail executor as action 0, which queues those still
            // lacking a size for the disk step.
            if (!refreshed.isEmpty()) {
                ListActionRunnable thumbAction = new ListActionRunnable(refreshed, target, 0);
                thumbExecutor.execute(thumbAction);
            }
        }
    }

    /**
     * Returns false when the store cannot be queried or its ids already match the cache, and true
     * when the cache changed, even by deletions only. New ids are reloaded in batches of at most
     * 50, so 120 new ids become three queries of 50, 50 and 20.
     */
    public static boolean syncMediaStore(MediaLoadTask alive) {
        ContentResolver resolver = SpeedTestClickListener.context.getContentResolver();
        Cursor cursor = com.bumptech.glide.c_2.u(resolver, filesUri, idProjection, "(media_type=3 OR media_type=1)");
        if (cursor == null) {
            return false;
        }
        ArrayList<Integer> liveIds;
        try {
            HashSet<Integer> hiddenIds = removedIds;
            int count = cursor.getCount();
            liveIds = new ArrayList(count);

            while(cursor.moveToNext()) {
                int mid = cursor.getInt(0);
                // Ids already in removedIds count as absent, so they are neither reloaded nor kept
                // in the cache.
                if (hiddenIds.isEmpty() || !hiddenIds.contains(mid)) {
                    liveIds.add(mid);
                }
            }
        } finally {
            SpeedTestClickListener.close(cursor);
        }

        Set<Integer> knownIds = itemsById.keySet();
        HashSet<Integer> liveSet = new HashSet(liveIds);
        if (knownIds.equals(liveSet)) {
            return false;
        }

        // retainAll on the key set removes cache entries whose ids left the store; after that,
        // liveIds keeps only ids not yet cached.
        knownIds.retainAll(liveSet);
        liveIds.removeAll(knownIds);
        if (!liveIds.isEmpty()) {
            StringBuilder whereBuf = new StringBuilder();
            if (liveIds.size() < 50) {
                reloadByIds(liveIds, whereBuf, alive);
            } else {
                ArrayList<Integer> batch = new ArrayList();

                for(Integer id : liveIds) {
                    batch.add(id);
                    if (batch.size() == 50) {
                        reloadByIds(batch, whereBuf, alive);
                        batch.clear();
                    }
                }

                if (!batch.isEmpty()) {
                    reloadByIds(batch, whereBuf, alive);
                }
            }
        }
        return true;
    }

    /**
     * Drops cached items whose files are gone from disk and posts them to the main thread as one
     * action 4 step. With storage ready, each folder is listed once, and items older than 10
     * seconds that are missing from the listing are removed unless in use. A folder that cannot be
     * listed or is empty falls back to collectStale, which removes every old item of that folder.
     * Without storage, collectStale runs over the whole cache.
     */
    public static void pruneMissing(MediaLoadTask target) {
        LinkedHashMap<Integer, ListItem> itemsById = MediaStoreHelper.itemsById;
        if (itemsById.isEmpty()) {
            return;
        }
        ArrayList<ListItem> removedItems = new ArrayList();
        if (SpeedTestClickListener.isStorageReady()) {
            // Grouping by folder lets each directory be listed once instead of once per item.
            HashMap<String, ArrayList<ListItem>> itemsByFolder = new HashMap();

            for(ListItem item : itemsById.values()) {
                String folder = item.folder;
                ArrayList<ListItem> bucket = (ArrayList)itemsByFolder.get(folder);
                if (bucket == null) {
                    bucket = new ArrayList();
                    itemsByFolder.put(folder, bucket);
                }

                bucket.add(item);
            }

            for(Map.Entry<String, ArrayList<ListItem>> entry : itemsByFolder.entrySet()) {
                String folder = entry.getKey();
                List<ListItem> folderItems = entry.getValue();
                if (!folderItems.isEmpty()) {
                    File dir = new File(folder);
                    String[] fileArray = dir.list();
                    if (fileArray != null && fileArray.length != 0) {
                        HashSet<String> names = new HashSet(Arrays.asList(fileArray));
                        long now = System.currentTimeMillis() / 1000L;

                        for(ListItem item : folderItems) {
                            // Files changed within the last 10 seconds are kept even when the
                            // listing lacks them.
                            boolean isRecent = now - item.dateModified < 10L;
                            if (!isRecent && !names.contains(item.fileName)) {
                                // Cancellation only leaves this folder's loop; the check after the
                                // loop then returns for the whole pass.
                                if (target.cancelled) {
                                    break;
                                }

                                if (!item.isInUse()) {
                                    removedItems.add(item);
                                    Integer key = item.id;
                                    removedIds.add(key);
                                    itemsById.remove(key);
                                }
                            }
                        }
                    } else {
                        collectStale(target, folderItems, removedItems);
                    }
                }

                if (target.cancelled) {
                    return;
                }
            }
        } else {
            // A copy is iterated because collectStale removes entries from itemsById; walking its
            // values directly would throw ConcurrentModificationException.
            ArrayList<ListItem> allExisting = new ArrayList(itemsById.size());
            allExisting.addAll(itemsById.values());
            collectStale(target, allExisting, removedItems);
        }

        // A cancelled pass returns without setting initialized or posting the removals it already
        // made; those items stay out of the cache and their ids stay in removedIds.
        if (!target.cancelled) {
            initialized = true;
            SystemClock.uptimeMillis();
            removedItems.size();
            // Posted only when there is a finish callback and at least one item was removed.
            if (target.finishCallback != null && !removedItems.isEmpty()) {
                SpeedTestClickListener.handler.post(new ListActionRunnable(target, removedItems, 4));
            }

        }
    }
}
