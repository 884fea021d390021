package files;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.privilin.cloud.mobile.sdk.util.MethodUtils;

import java.io.File;

/**
 * The cache entry of the settings screen: how much the app's caches hold, and emptying a cache
 * directory.
 */
public final class AdEvent {

    private AdEvent() {
    }

    /**
     * Size of the internal cache plus, when external storage is mounted, the external cache,
     * formatted for display (e.g. "1.23 MB").
     */
    public static CharSequence getCacheSize(Context context) {
        long size = MethodUtils.getFileDirSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += MethodUtils.getFileDirSize(external);
        }
        return Formatter.formatFileSize(context, size);
    }

    /** Deletes everything inside dir; dir itself stays. */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }
}
