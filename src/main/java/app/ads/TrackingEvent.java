package app.ads;

/**
 * One tracking event of the ad SDK, as TrackingBodyBuilder writes it into a request body.
 * mediation and metadata may be null; timestamp is in epoch milliseconds.
 */
public final class TrackingEvent {
    public final TrackingEventName eventName;
    public final String message;
    public final TrackingEventType type;
    public final String adType;
    public final String locationId;
    public final long timestamp;
    public final long latency;
    public final MediationBodyFields mediation;
    public final TrackingMetadata metadata;

    public TrackingEvent(TrackingEventName eventName, String message, TrackingEventType type, String adType,
                         String locationId, long timestamp, long latency, MediationBodyFields mediation,
                         TrackingMetadata metadata) {
        this.eventName = eventName;
        this.message = message;
        this.type = type;
        this.adType = adType;
        this.locationId = locationId;
        this.timestamp = timestamp;
        this.latency = latency;
        this.mediation = mediation;
        this.metadata = metadata;
    }
}
