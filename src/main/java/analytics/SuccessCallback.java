package analytics;

import crashlytics.AnalyticsEventReceiver;

/**
 * A source of crash-report breadcrumbs that is fed by the analytics events: it is given the
 * receiver those events go to once analytics is available.
 */
public interface SuccessCallback {
    void setEventReceiver(AnalyticsEventReceiver receiver);
}
