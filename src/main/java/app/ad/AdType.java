/*
 * Lists three ad formats: interstitial, rewarded and banner.
 */
package app.ad;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
