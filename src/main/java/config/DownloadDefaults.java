package config;

import java.io.File;

/** Paths of downloads. */
public final class DownloadDefaults {

    /** Set when a download uses the default (non-directory) target path. */
    public static int flag;

    private DownloadDefaults() {
    }

    /**
     * The file a download ends in: path itself, or the file named filename inside the folder path
     * when pathAsDirectory (null while the name is not known yet).
     */
    public static String getTargetFilePath(String path, String filename, boolean pathAsDirectory) {
        if (!pathAsDirectory) {
            return path;
        }
        if (filename == null || path == null) {
            return null;
        }
        return path + File.separator + filename;
    }
}
