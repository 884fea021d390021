package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers outlined from the app's typeface loading into this package (the name is a renamed
 * class, not Glide code).
 */
public final class d_2 {

    private d_2() {
    }

    /** Closes the stream, ignoring null and any IOException. */
    public static void k(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do when closing fails
            }
        }
    }

    /** A new empty file in the cache directory, named after this process and thread; null if none can be made. */
    public static File x(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
                // try the next name
            }
        }
        return null;
    }

    /** Copies the whole stream into the file; false when writing fails. The stream stays open. */
    public static boolean p(InputStream in, File file) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            k(out);
        }
    }

    /** Copies the raw resource into the file; false when reading or writing fails. */
    public static boolean o(File file, Resources resources, int resourceId) {
        InputStream in = null;
        try {
            in = resources.openRawResource(resourceId);
            return p(in, file);
        } catch (Resources.NotFoundException e) {
            return false;
        } finally {
            k(in);
        }
    }
}
