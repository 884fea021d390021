package markers;

import android.os.Bundle;

/** Takes analytics events (name and parameters) to keep them as crash-report breadcrumbs. */
public interface MarkerCallback {
    void logAnalyticsEvent(Bundle bundle, String name);
}
