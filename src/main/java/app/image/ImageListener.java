package app.image;

import app.request.ImageError;
import loader.ImageResponse;

/**
 * Receives one image load: onLoaded first at once (isImmediate true, bitmap possibly null while
 * the fetch runs) and again with the bitmap; onLoadFailed when the fetch fails.
 */
public interface ImageListener {
    void onLoaded(ImageResponse response, boolean isImmediate);

    void onLoadFailed(ImageError error);
}
