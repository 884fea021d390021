package loader;

import android.graphics.Bitmap;

import analytics.CuImageLoader;
import app.holder.MultiRoleHolder;

/**
 * The handle one caller gets for one image load: the loader it went to, the url and cache key,
 * the holder that delivers to the caller, and the bitmap once there is one (null while loading).
 */
public final class ImageResponse {
    public final CuImageLoader loader;
    public Bitmap bitmap;
    public final String url;
    public final String cacheKey;
    public final MultiRoleHolder holder;

    public ImageResponse(CuImageLoader loader, Bitmap bitmap, String url, String cacheKey, MultiRoleHolder holder) {
        this.loader = loader;
        this.bitmap = bitmap;
        this.url = url;
        this.cacheKey = cacheKey;
        this.holder = holder;
    }
}
