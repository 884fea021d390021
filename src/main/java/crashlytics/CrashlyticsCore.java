package crashlytics;

/**
 * The crash reporter: its controller and the time it started, breadcrumbs being timed from it.
 */
public final class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashlyticsController controller;

    public CrashlyticsCore(CrashlyticsController controller) {
        this.controller = controller;
    }
}
