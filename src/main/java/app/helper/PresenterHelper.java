package app.helper;

import java.util.HashMap;

import analytics.TaggedHolder;
import app.callback2.MultiCallback;
import app.contract.LoadCallback;

/**
 * The order model of the pay screens (kind 19; PayPresenter, PayScenePresenter, MinePresenter):
 * asks the server for an order of a fee in a fee scene. The answer (an order id, or the failure)
 * goes to the LoadCallback through MultiCallback's order branch (kind 4), and the screen then
 * starts the store purchase for that order.
 */
public final class PresenterHelper {
    /** SDK path that creates an order for {feeId, feeScene}. */
    public static final String CREATE_ORDER = "/sdk/pay/order/create";
    /** MultiCallback kind that reads a created order. */
    private static final int ORDER_ANSWER = 4;

    public final int kind;

    public PresenterHelper(int kind) {
        this.kind = kind;
    }

    public void createOrder(int feeId, int feeScene, LoadCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("feeId", String.valueOf(feeId));
        params.put("feeScene", String.valueOf(feeScene));
        TaggedHolder.getInstance().postJson(CREATE_ORDER, params, new MultiCallback(ORDER_ANSWER, this, callback), 0);
    }

    /** The pay dialogs' name for {@link #createOrder}: an order for the fee the user tapped. */
    public void requestPayment(int feeId, int feeScene, LoadCallback callback) {
        createOrder(feeId, feeScene, callback);
    }
}
