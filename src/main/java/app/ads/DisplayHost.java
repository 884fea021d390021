package app.ads;

import app.ads.errors.ImpressionError;

/**
 * What shows an ad's view; it learns when the view could not be shown.
 */
public interface DisplayHost {
    void onDisplayFailed(ImpressionError error);
}
