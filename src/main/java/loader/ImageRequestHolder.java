package loader;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * One network request and every caller waiting for its image: a second load of the same key
 * joins the containers instead of fetching again. bitmap or error is set when the request ends.
 */
public final class ImageRequestHolder {
    public final ImageRequest request;
    public final List<ImageResponse> containers = new ArrayList<>();
    public Bitmap bitmap;
    public Exception error;

    public ImageRequestHolder(ImageRequest request, ImageResponse container) {
        this.request = request;
        this.containers.add(container);
    }
}
