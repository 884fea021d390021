package image;

import app.request.ImageError;
import loader.ImageResponse;

/**
 * Told how a network image request ends: the response (isImmediate when it came from the memory
 * cache while the request was being made), or the error.
 */
public interface SigninListener {
    void onResponse(ImageResponse response, boolean isImmediate);

    void onErrorResponse(ImageError error);
}
