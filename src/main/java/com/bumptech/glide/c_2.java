package com.bumptech.glide;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Static helpers outlined from app code into this package (the name is a renamed class, not
 * Glide code): a media-store query, an asynchronous handler and crash logging.
 */
public final class c_2 {

    private c_2() {
    }

    /** Queries the content provider with the provider's default sort order; null when it fails. */
    public static Cursor u(ContentResolver resolver, Uri uri, String[] projection, String selection) {
        return resolver.query(uri, projection, selection, null, null);
    }

    /** A handler on the looper whose messages are not held back by sync barriers (API 28+). */
    public static Handler g(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }

    /** Records a crash the crash tracker caught, with its stack trace, in the log. */
    public static void o(Throwable error) {
        Log.e("CrashTracker", "caught: " + error, error);
    }
}
