package app.image;

import app.load.LoadError;

/**
 * Receives the end of one image load: onSuccess with the loaded image (a Bitmap), or onError.
 */
public interface ImageCallback {
    void onSuccess(Object result);

    void onError(LoadError error);
}
