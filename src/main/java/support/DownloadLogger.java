/*
 * Formats a log line with the logger's class name and writes it under one tag.
 */
package support;

import android.util.Log;

import java.util.Locale;

/** Log lines of the downloader: a priority, who logs, and a formatted message. */
public final class DownloadLogger {

    private static final String TAG = "FileDownloader";

    private DownloadLogger() {
    }

    public static void log(int priority, Object who, Throwable error, String format, Object... args) {
        // For a who of class Task, format "%d done" and args 3, the message is "Task: 3 done";
        // Locale.ENGLISH keeps number formatting the same on every device.
        String message = (who == null ? "" : who.getClass().getSimpleName() + ": ") + String.format(Locale.ENGLISH, format, args);
        // With an error, its stack trace follows the message after a newline.
        Log.println(priority, TAG, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public static void warn(Object who, String format, Object... args) {
        log(Log.WARN, who, null, format, args);
    }
}
