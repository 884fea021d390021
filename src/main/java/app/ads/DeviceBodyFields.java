package app.ads;

/**
 * The device fields of an ad request body.
 */
public final class DeviceBodyFields {
    public final String deviceType;
    public final String versionName;
    public final String packageName;

    public DeviceBodyFields(String deviceType, String versionName, String packageName) {
        this.deviceType = deviceType;
        this.versionName = versionName;
        this.packageName = packageName;
    }
}
