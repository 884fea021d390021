package app.billing;

import java.util.List;

/**
 * Registered with BillingManager.register: told when the billing client is ready (onReady), when
 * it is being connected again after the store service went away (onRetry), and given the
 * purchases the store reports for the Play account (onPurchases).
 */
public interface BillingCallback {
    void onPurchases(List purchases);

    default void onReady() {
    }

    default void onRetry() {
    }
}
