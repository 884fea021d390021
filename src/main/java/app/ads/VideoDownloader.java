package app.ads;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads an ad's assets; the listener learns whether all of them arrived.
 */
public interface VideoDownloader {
    void prepare();

    void downloadAssets(Priority priority, int placement, AtomicInteger pending, BoolCallback listener,
                        String adTypeName);
}
