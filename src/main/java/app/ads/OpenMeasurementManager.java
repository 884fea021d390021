package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The ad SDK's open-measurement (OM SDK) side as its tracker drives it: activation, the partner
 * and OM SDK version sessions are made for, and whether the SDK configuration enables measurement.
 */
public interface OpenMeasurementManager {
    /** Activates the OM SDK; sessions may be made only afterwards. */
    void activate();

    Partner createPartner();

    String sdkVersion();

    /** The current SDK configuration; holds null until the ad server sent one. */
    AtomicReference<ConfigContainer> getSdkConfig();

    boolean isEnabled();
}
