package app.ads;

/**
 * The device fields (connection, carrier, ...) the device info reads.
 */
public interface DeviceFieldsWrapper {
}
