package app.ads;

/**
 * A constant of the ad SDK whose value is sent as text (ClickResult, the tracking event kinds).
 */
public interface StringValue {
    String getValue();
}
