package app.ad;

/**
 * Result of creating a payment order: the new order's id, or the failure message.
 */
public interface AdCompleteListener {
    void onOrderCreated(String orderId);

    void onFailure(String msg);
}
