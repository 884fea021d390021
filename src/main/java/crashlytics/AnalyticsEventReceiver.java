package crashlytics;

/**
 * Turns analytics events into crash-report breadcrumbs of crashlyticsCore.
 */
public final class AnalyticsEventReceiver {
    public final CrashlyticsCore crashlyticsCore;

    public AnalyticsEventReceiver(CrashlyticsCore crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }
}
