package transport;

/** One event for the billing library's log transport: its payload, its kind and extra data. */
public final class LogEvent {
    public final Object payload;
    public final LogEventType type;
    public final Object extra;

    public LogEvent(Object payload, LogEventType type, Object extra) {
        this.payload = payload;
        this.type = type;
        this.extra = extra;
    }
}
