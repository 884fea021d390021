/*
 * Click outcomes, each exposing its report string through StringValue.getValue.
 */
package app.ads;

public enum ClickResult implements StringValue {
    SUCCESS("click_success"),
    FAILURE("click_failure"),
    INVALID_URL_ERROR("click_invalid_url_error");

    public final String value;

    ClickResult(String value) {
        this.value = value;
    }

    /**
     * Returns a new array of all three outcomes in declaration order.
     */
    public static final ClickResult[] all() {
        return new ClickResult[]{ SUCCESS, FAILURE, INVALID_URL_ERROR };
    }

    @Override
    public String getValue() {
        return value;
    }
}
