package listener;

import analytics.BitmapCallback;
import analytics.CuImageLoader;
import loader.ImageRequestHolder;
import loader.ImageResponse;

/**
 * The failure side of one image request (kind 8, the only one built): the request's entry leaves
 * the loader's in-flight map and every caller that waited for the key gets the error.
 */
public final class ImageErrorListener {
    public final CuImageLoader loader;
    public final String cacheKey;
    public final int kind;

    public ImageErrorListener(CuImageLoader loader, String cacheKey, int kind) {
        this.loader = loader;
        this.cacheKey = cacheKey;
        this.kind = kind;
    }

    /** Runs on the main thread, like the rest of the loader's map handling. */
    public void onErrorResponse(Exception error) {
        ImageRequestHolder holder = (ImageRequestHolder) loader.inFlightRequests.remove(cacheKey);
        if (holder == null) {
            return;
        }
        holder.error = error;
        for (ImageResponse container : holder.containers) {
            Object target = container.holder != null ? container.holder.primary : null;
            if (target instanceof BitmapCallback) {
                ((BitmapCallback) target).onBitmapLoaded(null, false, error);
            }
        }
    }
}
