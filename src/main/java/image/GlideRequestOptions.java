package image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** The app's Glide request options: its defaults and the transform helper its screens use. */
public class GlideRequestOptions extends RequestOptions {

    /** Game icons and covers: both the original and the resized image are kept on disk. */
    public static GlideRequestOptions defaultOptions() {
        GlideRequestOptions options = new GlideRequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }

    /**
     * Applies a bitmap transformation; a required one fails images it cannot transform, an
     * optional one leaves them as they are.
     */
    public RequestOptions applyTransform(Transformation<Bitmap> transformation, boolean required) {
        return required ? transform(transformation) : optionalTransform(transformation);
    }
}
