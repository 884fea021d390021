package cache;

import android.view.View;

/**
 * The ad video screen's controller as the prepared listener reads it: the loading view that is
 * hidden once the video is prepared.
 */
public final class CacheController {
    public View loadingView;
}
