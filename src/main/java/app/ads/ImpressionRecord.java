package app.ads;

/**
 * Records impressions: the context, the event tracker and the SDK configuration they are recorded
 * with.
 */
public final class ImpressionRecord {
    public final ImpressionContext context;
    public final EventTracker eventTracker;
    public final Config config;

    public ImpressionRecord(ImpressionContext context, EventTracker eventTracker, Config config) {
        this.context = context;
        this.eventTracker = eventTracker;
        this.config = config;
    }
}
