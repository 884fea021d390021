package app.ads

import app.common.WillRetryChecker

/**
 * The ad SDK's tracking event session (PreferenceStoreProvider builds it): the tracker it sends
 * through, its two accessors of the event store, its retry check, the configuration data, and the
 * filter set after it is made.
 */
internal class EventSession(
    val internalSource: EventTracker,
    val sharedPreferencesWrapper: AccessOpenStep,
    val willRetryChecker: WillRetryChecker,
    val sharedPrefs: AccessOpenStep,
    val servicesProvider: Any?,
) {
    var filter: EventFilter? = null
}
