package app.ads;

/**
 * The device's display measurements, as the device info reads them.
 */
public interface DisplayMeasurement {
}
