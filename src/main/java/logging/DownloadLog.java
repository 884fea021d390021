package logging;

import android.util.Log;

/** Debug lines of a download connection. */
public final class DownloadLog {

    private DownloadLog() {
    }

    public static void log(Object who, String message) {
        Log.d("FileDownloader", (who == null ? "" : who.getClass().getSimpleName() + ": ") + message);
    }
}
