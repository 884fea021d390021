package app.billing;

import java.util.List;

/**
 * Screens that sell through Play Billing (BillingClientHelper.initBillingClient). onListLoaded
 * gets the store's products or purchases when asked for; onPurchaseSucceeded the order the server
 * verified (orderStatus "1" is paid); onError2 a billing or verification failure, with the
 * billing response code (1 canceled, 4 unavailable product, 7 already owned, ...) or 115 for a
 * failed acknowledgement. A listener implements the calls it needs; the others do nothing.
 */
public interface BillingListener {
    default void onListLoaded(List list) {
    }

    default void onPurchaseSucceeded(String userId, String orderId, String purchaseToken, String orderStatus) {
    }

    default void onError2(int code, String message) {
    }
}
