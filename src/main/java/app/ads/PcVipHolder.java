/*
 * Four creative types, each paired with its camel-case string.
 */
package app.ads;

/**
 * The creative type of an open-measurement session.
 */
public enum PcVipHolder {
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    public final String value;

    PcVipHolder(String value) {
        this.value = value;
    }

    /**
     * String conversion yields that string, e.g. htmlDisplay instead of HTML_DISPLAY.
     */
    @Override
    public String toString() {
        return value;
    }
}
