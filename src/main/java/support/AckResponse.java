package support;

/** The store's answer to acknowledging a purchase: its billing response code (0 OK). */
public final class AckResponse {
    public final int responseCode;

    public AckResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
