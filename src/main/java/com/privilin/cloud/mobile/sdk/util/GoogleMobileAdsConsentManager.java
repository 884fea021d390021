package com.privilin.cloud.mobile.sdk.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;
import java.util.List;

/**
 * The {@link GoogleMobileAdsConsentManager} class is used to manage the user consent for Google
 * Mobile Ads. Consent information is requested in {@link
 * #gatherConsent(Activity, OnConsentGatheringCompleteListener)}
 *
 */
public final class GoogleMobileAdsConsentManager {

  // region Static Public Methods

  public interface OnConsentGatheringCompleteListener {

    /**
     * Called when consent gathering is complete.
     *
     * @param formError Consent form error. null if no form is presented, or the form has been
     *     completed by the user.
     */
    void consentGatheringComplete(FormError formError);
  }

  /**
   * Loads and shows the consent form if it is required, then passes the result to
   * {@code onConsentGatheringCompleteListener}.
   *
   * @param activity The activity context.
   */
  public static void showConsentFormIfRequired(
      Activity activity,
      GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    // UMP loads and shows the form only when consent is required; formError is null when no form
    // was needed or the user completed it.
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> onConsentGatheringCompleteListener.consentGatheringComplete(formError));
  }
  // endregion

  // region Fields
  private final ConsentInformation consentInformation;

  /**
   * Also serves as the failure branch of the consent info request, so a request error reaches the
   * same listener as a form result.
   */
  public static void notifyConsentGatheringComplete(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
    onConsentGatheringCompleteListener.consentGatheringComplete(formError);
  }
  // endregion

  // region Constructor
  private GoogleMobileAdsConsentManager(Context context) {
    this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
  }

  /**
   * Lazily created singleton: consentInformation comes from the context of the first call, and
   * later context arguments are ignored.
   */
  static private GoogleMobileAdsConsentManager instance;
  public static GoogleMobileAdsConsentManager getInstance(Context context) {
    if(instance != null) {
      return instance;
    }
    instance = new GoogleMobileAdsConsentManager(context);
    return instance;
  }
  // endregion

  // region Public Methods

  /** Returns true if the device can request ads. */
  public boolean canRequestAds() {
    // Reads consent state already held by the UMP SDK; it does not start a request.
    return consentInformation.canRequestAds();
  }

  /**
   * Helper method to call the UMP SDK methods to request consent information and load/present a
   * consent form if necessary.
   */
  public void gatherConsent(
      Activity activity,
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {

    List<String> testDeviceHashedIdList = Arrays.asList(
            "2D64D6A32295C8710CCDB5C69C82CD06",
            "999A1CF1369D437A1E0303F7DDA7F590",
            "A1050EC9935D93D7C834B2BDB101D172");

    // The debug settings register one hashed test device ID and are attached to every consent
    // request made here.
    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
            .addTestDeviceHashedId("A1050EC9935D93D7C834B2BDB101D172")
            .build();
    ConsentRequestParameters params = new ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build();

    // Consent information must be refreshed before a form can be loaded, so the form step runs
    // only from the success callback; either branch ends by calling the listener.
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        () -> showConsentFormIfRequired(activity, onConsentGatheringCompleteListener),
        requestConsentError -> notifyConsentGatheringComplete(onConsentGatheringCompleteListener, requestConsentError));
  }

  /** Returns true if the privacy options form is required. */
  public boolean isPrivacyOptionsRequired() {
    // Only REQUIRED counts, so an UNKNOWN status, as before any consent info update, reads as not
    // required.
    return consentInformation.getPrivacyOptionsRequirementStatus()
            == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }
  public void showPrivacyOptionsForm(
          Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
  }

}
