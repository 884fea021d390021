package events;

import android.os.Bundle;

/**
 * Receives the analytics events the app logs: the event's parameters and its name.
 */
public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
