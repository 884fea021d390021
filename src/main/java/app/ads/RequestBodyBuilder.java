package app.ads;

/**
 * Builds the device and app fields every ad request carries.
 */
public interface RequestBodyBuilder {
    DeviceInfo build();
}
