package app.ads;

/**
 * A kind of the ad SDK's tracking event names, listed with the others by EnumValuesProvider. The
 * app names none of its events, so it has no constants.
 */
public enum StateType implements StringValue {
    ;

    @Override
    public String getValue() {
        return name();
    }
}
