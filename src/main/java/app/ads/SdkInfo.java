/*
 * Getter-only view of the facts a tracking event body is filled from: app and session identifiers,
 * impression counts per ad format, device, battery and audio state, and privacy consent values.
 */
package app.ads;

/**
 * The app, session and device facts that every tracking event body carries (TrackingBodyBuilder).
 */
public interface SdkInfo {
    String getAppId();

    String getSdkVersion();

    String getSessionId();

    int getSessionCount();

    long getSessionDuration();

    /**
     * The three impression counts are kept separately per format: interstitial, banner and
     * rewarded.
     */
    int getInterstitialImpressionCount();

    int getBannerImpressionCount();

    int getRewardedImpressionCount();

    String getDeviceId();

    String getMake();

    String getModel();

    String getOsVersion();

    String getPlatform();

    String getCountry();

    String getConnectionType();

    String getOrientation();

    float getBatteryLevel();

    String getChargingStatus();

    String getLanguage();

    String getTimezone();

    float getVolume();

    boolean getMute();

    String getAudioOutput();

    long getStorage();

    boolean getLowMemoryWarning();

    long getUpTime();

    boolean getAutocacheEnabled();

    /**
     * The four privacy signals are returned as strings, not booleans.
     */
    String getGdpr();

    String getCcpa();

    String getCoppa();

    String getLgpd();
}
