package app.ads;

/**
 * The device's connection as OpenRTB names it (the "connectiontype" values of the OpenRTB spec),
 * sent with the reachability fields of an ad request.
 */
public enum OpenRtbConnectionType {
    UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELLULAR_UNKNOWN(3),
    CELLULAR_2G(4),
    CELLULAR_3G(5),
    CELLULAR_4G(6),
    CELLULAR_5G(7);

    public final int value;

    OpenRtbConnectionType(int value) {
        this.value = value;
    }
}
