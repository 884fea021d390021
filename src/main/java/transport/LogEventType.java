package transport;

/** How urgently a logged event is sent. */
public enum LogEventType {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
