package app.ads;

import android.app.Application;

/**
 * The ad SDK's dependency container (ApplicationInitializer.appHolder). It builds the Android
 * component from the application and the executor component itself; the SDK's other components
 * (services, tracking, configuration) come from the SDK's start-up, which this app does not have,
 * so asking for them fails.
 */
public final class AppHolder implements ServiceHolder {
    /** Set by ApplicationInitializer.init. */
    public Application app;

    public final BackgroundExecutorHolder executorComponent = new ExecutorProvider();

    private ImpressionSource appServices;

    /** The Android component; needs ApplicationInitializer.init first. */
    public synchronized ImpressionSource appServices() {
        if (appServices == null) {
            if (app == null) {
                throw new IllegalStateException("ApplicationInitializer.init has not run");
            }
            appServices = new AppServices(app, app);
        }
        return appServices;
    }

    public ImpressionSource getAppServices() {
        return appServices();
    }

    public ServiceLocatorProvider serviceLocator() {
        throw notStarted("service locator");
    }

    public TrackerProvider trackerComponent() {
        throw notStarted("tracker component");
    }

    public TrackerProvider getTrackerProvider() {
        return trackerComponent();
    }

    /** The SDK's application component (an AdConfigHolder). */
    public Object provide() {
        throw notStarted("application component");
    }

    /** The SDK's configuration component (a ConfigComponent). */
    @Override
    public Object getListener() {
        throw notStarted("configuration component");
    }

    private static IllegalStateException notStarted(String component) {
        return new IllegalStateException("The ad SDK is not started: no " + component);
    }
}
