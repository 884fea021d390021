package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.privilin.cloud.mobile.sdk.entity.OrderInfo;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.data.UserCache;

/**
 * What the selling screens call: initBillingClient when they open (the screen's listener gets
 * the verified order or the failure), launchBillingFlow / saveCustomOrderInfo2 with the order the
 * server created, onResume to pick up purchases finished elsewhere, unregisterBillingClient when
 * they close.
 */
public final class BillingClientHelper {
    private static BillingManager manager;
    private static Activity activity;

    private BillingClientHelper() {
    }

    public static void initBillingClient(Activity activity, int scene, BillingListener listener) {
        if (activity == null) {
            LogsAux.e("initBillingClient: no activity");
            return;
        }
        BillingClientHelper.activity = activity;
        manager = BillingManager.getInstance(activity);
        manager.scene = scene;
        manager.registerListener(listener);
        manager.connect();
    }

    /** Buys productId for the server's order (the store product type "inapp" or "subs"). */
    public static void launchBillingFlow(String orderId, String productType, String productId) {
        if (manager == null || activity == null) {
            LogsAux.e("launchBillingFlow before initBillingClient, order " + orderId);
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            manager.notifyError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, new Throwable("no product id"));
            return;
        }
        UserBean user = UserCache.instance.getUserBean();
        String userId = user == null ? "" : user.getAccount();
        manager.purchase(activity, new OrderInfo(userId, orderId, productType, productId));
    }

    /** Keeps the order the server created and buys its product, as launchBillingFlow. */
    public static void saveCustomOrderInfo2(String orderId, String productType, String productId) {
        launchBillingFlow(orderId, productType, productId);
    }

    public static void onResume() {
        if (manager != null && manager.isReady()) {
            manager.process(BillingClient.SkuType.INAPP);
            manager.process(BillingClient.SkuType.SUBS);
        }
    }

    public static void unregisterBillingClient() {
        if (manager != null) {
            manager.unregisterAll();
            manager.disconnect();
        }
        activity = null;
    }
}
