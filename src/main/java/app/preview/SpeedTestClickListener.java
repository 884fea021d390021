package app.preview;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.privilin.cloud.mobile.sdk.util.AppUtils;

/**
 * What the photo picker's media code shares: the application context (to reach the media store
 * and the strings), the main-thread handler its results are posted to, and small helpers for
 * file names, cursors and storage state.
 */
public final class SpeedTestClickListener {
    public static final Context context = AppUtils.getApp();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private SpeedTestClickListener() {
    }

    /** The last part of a path ("/sdcard/DCIM/a.jpg" gives "a.jpg", "/sdcard/DCIM/" gives "DCIM"). */
    public static String displayName(String path) {
        if (path == null) {
            return "";
        }
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        int slash = trimmed.lastIndexOf('/');
        return slash >= 0 ? trimmed.substring(slash + 1) : trimmed;
    }

    /** Closes the cursor when there is one and it is still open. */
    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /** True when the shared storage is mounted and readable. */
    public static boolean isStorageReady() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }
}
