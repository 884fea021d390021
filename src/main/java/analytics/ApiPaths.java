package analytics;

/** SDK path of the fee dialog's first-purchase offer. */
public final class ApiPaths {
    public static final String FIRST_PURCHASE_DISCOUNT = "/sdk/fee/first-purchase-discount";

    private ApiPaths() {
    }
}
