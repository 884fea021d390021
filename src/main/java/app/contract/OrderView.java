package app.contract;

/**
 * A screen that buys inside a game: the server created the order for a store product, or
 * refused it.
 */
public interface OrderView {

    void showOrderCreated(String productId, String orderId);

    void showOrderError(String message);
}
