package analytics;

import android.os.Bundle;

/**
 * Logs an analytics event: the component that logs it (e.g. "fcm"), the event name and its
 * parameters.
 */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
