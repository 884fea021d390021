/*
 * Builds a new EventSession on each call from the component's shared preferences and the config
 * source. One preference store is shared by the session's tracker and both access steps.
 */
package app.ads

import app.common.WillRetryChecker

internal class PreferenceStoreProvider(
	private val component: ImpressionSource,
	private val configSource: ContextPreferencesSource,
	private val lazyServices: LazyHolder
) : () -> EventSession {
	override fun invoke(): EventSession {
		// The component must be an ActivityHolder, or this cast throws.
		val sharedPreferences = (component as ActivityHolder).sharedPreferences
		// provide() is called once, so the store and the tracker share the same source.
		val source = configSource.provide()
		val preferencesStore = android.support.v4.media.session.i_2(sharedPreferences, source)
		return EventSession(
			internalSource = DelegatingEventTracker(
				preferencesStore,
				source
			),
			sharedPreferencesWrapper = AccessOpenStep(preferencesStore),
			willRetryChecker = WillRetryChecker(22),
			sharedPrefs = AccessOpenStep(preferencesStore),
			servicesProvider = lazyServices.configData.value
		).apply { filter = EventFilter(3) }
	}
}
