package app.ads

import org.json.JSONObject

/**
 * Consent, COPPA, GDPR and allowed privacy standard fields that go into a request body.
 */
internal data class PrivacyBodyFields(
    val openRtbConsent: Int?,
    val whitelistedPrivacyStandardsList: List<String>?,
    val openRtbGdpr: Int?,
    val openRtbCoppa: Int?,
    val privacyListAsJson: JSONObject?,
    val piDataUseConsent: String?,
    val tcfString: String?,
)
