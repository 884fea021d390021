package app.ads;

import java.io.File;

/**
 * Finds the file an asset is being downloaded into.
 */
public interface TempFileDownloadHelper {
    /** The file named name in directory; null when either is missing. */
    File getFile(File directory, String name);
}
