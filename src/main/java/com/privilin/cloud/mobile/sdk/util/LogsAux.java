/*
 * Static logger controlled by two flags: DEBUG gates the tagged d overload, and writeToFile
 * appends messages to a log file in external storage. The single-argument methods ignore DEBUG and
 * depend on writeToFile alone.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.os.Environment;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class LogsAux {
    public static boolean DEBUG;

    public static boolean writeToFile;

    private static String LOG_TAG = "-- CG_SDK --";


    public static void d(String message) {
        show(LOG_TAG, message);
        // The file line is the tag run straight into the message, with no separator or newline.
        if(writeToFile) logToFile(LOG_TAG + message);
    }

    public static void e(String message) {
        if(writeToFile) logToFile(LOG_TAG + message);
    }

    public static void i(String message) {
        if(writeToFile)
            logToFile(LOG_TAG + message);
    }

    public static void w(String message) {
        if(writeToFile) logToFile(LOG_TAG + message);
    }

    public static void d(String tag, String log) {
        if (DEBUG) {
            show(tag, log);
            if(writeToFile) logToFile(tag + log);
        }
    }
    /**
     * Opened lazily and kept open in append mode across calls.
     */
    private static FileOutputStream fos;
    private static void logToFile(String log) {
        // If opening fails, fos stays null, the write below throws into the catch, and the open is
        // tried again on the next call.
        if(fos == null) {
            String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            try {
                fos = new FileOutputStream(sdPath + "/hm-cuckoo.log", true);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        try {
            fos.write(log.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Walks the log in chunks of at most 3900 characters
    public static void show(String tag, String log){
        int MAX_LOG = 3900;
        // The loop splits the text into chunks: 8000 characters give chunks 0–3900, 3900–7800 and
        // 7800–8000. Exactly 7800 gives a third, empty chunk.
        for (int i = 0; i <= log.length() / MAX_LOG; ++i) {
            int start = i * MAX_LOG;
            int end = (i + 1) * MAX_LOG;
            end = end > log.length() ? log.length() : end;
            String levelStr = log.substring(start, end);
        }
    }
}
