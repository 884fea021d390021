// Stand-in for the vendor's cloud-game client core: where the SDK keeps the media files it
// downloads from the cloud instance (the shared Download folder, ending in a separator).
package com.privilin.hmcp.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtil {
    public static final String S_DEFAULT_STORAGE_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;

    private FileUtil() {
    }
}
