package app.ads;

import java.io.File;

/**
 * Finds a video's file in its asset directory (VideoPlayer reads the video from it while no cached
 * copy exists).
 */
public final class FileReadHelper implements TempFileDownloadHelper {
    @Override
    public File getFile(File directory, String name) {
        if (directory == null || name == null) {
            return null;
        }
        return new File(directory, name);
    }
}
