package app.ads;

/**
 * Device categories whose toString returns the lowercase wire value, for example "ctv" for CTV.
 */
public enum DeviceType {
    CTV("ctv"),
    MOBILE("mobile"),
    OTHER("other");
    public final String value;

    DeviceType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
