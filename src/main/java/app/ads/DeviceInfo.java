/*
 * Takes a snapshot of device, locale, carrier and app values at construction and keeps it beside
 * the request body parts passed in, all in final fields. Platform values such as model, locale and
 * time-zone offset are read once, so later changes to them are not reflected. When no carrier info
 * is given, the carrier name falls back to an empty string and the carrier object to an empty JSON
 * object.
 */
package app.ads;

import json.JsonUtils;
import telephony.CarrierInfo;
import util.StringUtils;

import org.json.JSONObject;

public final class DeviceInfo {
    public final String model;
    public final String manufacturer;
    public final String deviceName;
    public final String appKey;
    public final String osVersion;
    public final String country;
    public final String language;
    public final String sdkVersion;
    public final String appId;
    public final String appName;
    public final String carrierName;
    public final JSONObject carrierInfo;
    public final String timezone;
    public final AppBody appBody;
    public final ReachabilityBodyFields reachability;
    public final ExtraFields extras;
    public final UserBody userBody;
    public final PrivacyBodyFields privacy;
    public final String primaryId;
    public final String secondaryId;
    public final ConfigurationBodyFields configuration;
    public final DeviceBodyFields deviceBody;
    public final MediationBodyFields mediation;

    public DeviceInfo(String primaryId, String secondaryId, AppBody appBody, ReachabilityBodyFields reachability, CarrierInfo carrierInfo, ExtraFields extras, UserBody userBody, PrivacyBodyFields privacy, ConfigurationBodyFields configuration, DeviceBodyFields deviceBody, MediationBodyFields mediation) {
        this.appBody = appBody;
        this.reachability = reachability;
        this.extras = extras;
        this.userBody = userBody;
        this.privacy = privacy;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.configuration = configuration;
        this.deviceBody = deviceBody;
        this.mediation = mediation;

        String modelVal;
        String product = android.os.Build.PRODUCT;
        // PRODUCT "sdk" or "google_sdk", or a manufacturer containing "Genymotion", reports the
        // model as "Android Simulator". Otherwise the real Build.MODEL is used.
        if (!"sdk".equals(product) && !"google_sdk".equals(product)) {
            String manufacturerVal = android.os.Build.MANUFACTURER;
            if (manufacturerVal != null && manufacturerVal.contains("Genymotion")) {
                modelVal = "Android Simulator";
            } else {
                modelVal = android.os.Build.MODEL;
            }
        } else {
            modelVal = "Android Simulator";
        }
        this.model = modelVal;

        // Only this field gets the "unknown" fallback. deviceName below reads Build.MANUFACTURER
        // directly.
        String manufacturerVal = android.os.Build.MANUFACTURER;
        if (manufacturerVal == null) {
            manufacturerVal = "unknown";
        }
        this.manufacturer = manufacturerVal;
        this.deviceName = StringUtils.builderOf(android.os.Build.MANUFACTURER, " ").append(android.os.Build.MODEL).toString();
        // appKey, appId and appName come from deviceBody's deviceType, versionName and packageName
        // respectively.
        this.appKey = deviceBody.deviceType;
        this.osVersion = "Android " + android.os.Build.VERSION.RELEASE;
        this.country = java.util.Locale.getDefault().getCountry();
        this.language = java.util.Locale.getDefault().getLanguage();
        // A fixed literal, not read from any build setting.
        this.sdkVersion = "9.7.0";
        this.appId = deviceBody.versionName;
        this.appName = deviceBody.packageName;
        this.carrierName = carrierInfo != null ? (String) carrierInfo.carrierName : "";
        // Puts five carrier values under hyphenated keys, with the phone type boxed as an Integer.
        this.carrierInfo = carrierInfo != null ? JsonUtils.objectOf(JsonUtils.pair((String) carrierInfo.carrierName, "carrier-name"), JsonUtils.pair((String) carrierInfo.mobileCountryCode, "mobile-country-code"), JsonUtils.pair((String) carrierInfo.mobileNetworkCode, "mobile-network-code"), JsonUtils.pair((String) carrierInfo.isoCountryCode, "iso-country-code"), JsonUtils.pair(Integer.valueOf(carrierInfo.phoneType), "phone-type")) : new JSONObject();
        // Formats the current offset of the default time zone at construction. Locale.US keeps the
        // output independent of the device locale.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("ZZZZ", java.util.Locale.US);
        sdf.setTimeZone(java.util.TimeZone.getDefault());
        this.timezone = sdf.format(new java.util.Date());
    }
}
