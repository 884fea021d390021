package files;

import java.io.File;

/**
 * File helpers of the ad SDK's cache.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The directory name inside root, made if it is missing. */
    public static File subdirectory(File root, String name) {
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
