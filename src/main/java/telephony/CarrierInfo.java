package telephony;

/**
 * The device's mobile carrier: its name, mobile country and network codes, ISO country code and
 * phone type (a TelephonyManager.PHONE_TYPE_* value).
 */
public final class CarrierInfo {
    public final String carrierName;
    public final String mobileCountryCode;
    public final String mobileNetworkCode;
    public final String isoCountryCode;
    public final int phoneType;

    public CarrierInfo(String carrierName, String mobileCountryCode, String mobileNetworkCode, String isoCountryCode,
                       int phoneType) {
        this.carrierName = carrierName;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetworkCode = mobileNetworkCode;
        this.isoCountryCode = isoCountryCode;
        this.phoneType = phoneType;
    }
}
