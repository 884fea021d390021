package crashlytics;

/**
 * Writes one breadcrumb into the controller's log; it runs on the controller's worker.
 */
public final class BreadcrumbEvent implements Runnable {
    public final CrashlyticsController controller;
    public final long timestamp;
    public final String message;

    public BreadcrumbEvent(CrashlyticsController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(timestamp, message);
    }
}
