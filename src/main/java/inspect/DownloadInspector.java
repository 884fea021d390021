package inspect;

import android.util.Log;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;

import app.callback2.MultiCallback;

/**
 * The checks a download start makes before it runs, each true when the start must stop here:
 * the task already runs, its file is already complete, or its temporary file is taken by another
 * task or stale.
 */
public final class DownloadInspector {

    private static final String TAG = "FileDownloader";

    private DownloadInspector() {
    }

    /** True while the manager still runs a task for this id. */
    public static boolean inspectDownloading(int id, FileDownloadModel model, MultiCallback manager, boolean flowDirectly) {
        if (model == null || !manager.isDownloading(model)) {
            return false;
        }
        Log.w(TAG, "task " + id + " is already downloading");
        return true;
    }

    /** True when the target file is already there and no fresh download was asked for. */
    public static boolean inspectDownloaded(int id, String targetPath, boolean forceReDownload, boolean flowDirectly) {
        if (forceReDownload || targetPath == null) {
            return false;
        }
        File file = new File(targetPath);
        if (file.exists() && file.length() > 0) {
            Log.d(TAG, "task " + id + " is already downloaded to " + targetPath);
            return true;
        }
        return false;
    }

    /**
     * True when the temporary file cannot be resumed: it is missing although bytes were counted,
     * or shorter than what was counted. The stale temporary file is deleted so the task starts
     * again from zero.
     */
    public static boolean inspectConflictPath(int id, long soFar, String tempPath, String targetPath, MultiCallback manager) {
        if (tempPath == null || soFar <= 0) {
            return false;
        }
        File temp = new File(tempPath);
        if (temp.exists() && temp.length() >= soFar) {
            return false;
        }
        Log.w(TAG, "task " + id + ": temporary file " + tempPath + " does not hold the " + soFar + " bytes counted");
        temp.delete();
        return true;
    }
}
