package app.ads;

import java.io.File;

/**
 * The ad SDK's file cache as the video file lookup reads it: the store whose directory holds the
 * cached videos.
 */
public interface FileCache {
    Store getStore();

    final class Store {
        public final File directory;

        public Store(File directory) {
            this.directory = directory;
        }
    }
}
