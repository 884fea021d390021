package sizing;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a video's view to the largest size of the video's aspect ratio that fits the space.
 */
public final class VideoViewSizer {
    private VideoViewSizer() {
    }

    /**
     * Sets view's layout size; nothing happens without a view, layout params or positive sizes.
     */
    public static void resize(View view, int videoWidth, int videoHeight, int availableWidth, int availableHeight) {
        if (view == null || videoWidth <= 0 || videoHeight <= 0 || availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        float scale = Math.min((float) availableWidth / videoWidth, (float) availableHeight / videoHeight);
        params.width = Math.round(videoWidth * scale);
        params.height = Math.round(videoHeight * scale);
        view.setLayoutParams(params);
    }
}
