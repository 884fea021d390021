package app.ads;

/**
 * Who sends an open-measurement session's events: the native code, or nobody.
 */
public enum EventSource {
    NATIVE("native"),
    NONE("none");

    public final String value;

    EventSource(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
