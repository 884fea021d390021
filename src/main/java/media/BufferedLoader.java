package media;

/**
 * A part of a media source that loads ahead of playback: positions are in microseconds, and
 * Long.MIN_VALUE means nothing is buffered / nothing more will be loaded.
 */
public interface BufferedLoader {
    boolean continueLoading(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
