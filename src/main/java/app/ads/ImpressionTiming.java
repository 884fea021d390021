/*
 * One open-measurement timing constant whose toString returns its wire string, not the constant
 * name.
 */
package app.ads;

/**
 * When an open-measurement impression counts.
 */
public enum ImpressionTiming {
    BEGIN_TO_RENDER("beginToRender");

    public final String value;

    ImpressionTiming(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
