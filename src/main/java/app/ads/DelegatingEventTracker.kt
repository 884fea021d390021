/*
 * Implements EventTracker by passing each of its seven calls straight to the wrapped eventTracker
 * with the same arguments and returning its result unchanged. As a result, behavior, state and any
 * required call order come entirely from the wrapped tracker.
 */
package app.ads

import android.support.v4.media.session.i_2

internal class DelegatingEventTracker(
    val session: i_2,
    val eventTracker: EventTracker,
) : EventTracker {
    override fun applyEventDefaults(event: TrackingEvent): TrackingEvent {
        return eventTracker.applyEventDefaults(event)
    }

    override fun applyAdDefaults(ad: AdTrackingInfo): AdTrackingInfo {
        return eventTracker.applyAdDefaults(ad)
    }

    override fun trackLocation(type: String, location: String) {
        eventTracker.trackLocation(type, location)
    }

    override fun applyRequestDefaults(config: TrackingConfig): TrackingConfig {
        return eventTracker.applyRequestDefaults(config)
    }

    override fun applyMetadata(event: TrackingEvent): TrackingEvent {
        return eventTracker.applyMetadata(event)
    }

    override fun applyStorage(event: TrackingEvent): TrackingEvent {
        return eventTracker.applyStorage(event)
    }

    /**
     * Events reach the wrapped tracker exactly as given, and no defaults are applied here first.
     */
    override fun track(event: TrackingEvent) {
        eventTracker.track(event)
    }
}
