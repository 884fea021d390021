package app.billing;

/**
 * State of a purchase, in the order of the billing library's purchase states: PurchaseInfo maps
 * the raw state 4 (pending) to PENDING and every other raw state to PURCHASED.
 */
public enum PurchaseResult {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
