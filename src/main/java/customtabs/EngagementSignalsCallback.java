package customtabs;

import android.os.Bundle;

/**
 * Told how the user engages with the page of a custom tab: scroll direction changes, a new
 * greatest scroll depth (percent), and the end of the session.
 */
public interface EngagementSignalsCallback {
    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras);

    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras);

    void onSessionEnded(boolean didUserInteract, Bundle extras);
}
