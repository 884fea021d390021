package app.ads;

import java.io.RandomAccessFile;

/**
 * The opened file of an ad's video, read by its player.
 */
public final class RandomAccessFileWrapper {
    public final RandomAccessFile file;

    public RandomAccessFileWrapper(RandomAccessFile file) {
        this.file = file;
    }
}
