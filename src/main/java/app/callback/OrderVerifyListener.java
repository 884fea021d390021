package app.callback;

/**
 * Told about the SDK account and its orders. onUserLogin runs when a sign-in that was asked for
 * (CuckooImpl.notifyLogin) has finished: the account, its token, nickname and avatar, all empty
 * when nobody signed in. onOrderVerified runs when the server has checked a purchase: orderStatus
 * "1" is paid. A listener implements the calls it needs; the others do nothing.
 */
public interface OrderVerifyListener {
    default void onUserLogin(String userId, String token, String nick, String avatar) {
    }

    default void onOrderVerified(String userId, String orderId, String purchaseToken, String orderStatus) {
    }
}
