package analytics;

import app.request.ImageError;

/**
 * Receives the end of an image load: the loaded image (null on failure), whether it came from a
 * cache, and the error of a failed load.
 */
public interface AnalyticsReporter {
    void deliver(Object result, boolean fromCache, ImageError error);
}
