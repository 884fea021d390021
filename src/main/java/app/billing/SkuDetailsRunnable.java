package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

/**
 * Opens the purchase flow for a product whose store details were found, for the server order it
 * belongs to. Posted on the manager's handler.
 */
public final class SkuDetailsRunnable implements Runnable {
    public final BillingManager manager;
    public final SkuDetails details;
    public final String orderId;
    public final String accountId;
    public final String productType;
    public final Activity activity;
    public final String productId;

    public SkuDetailsRunnable(BillingManager manager, SkuDetails details, String orderId, String accountId,
                              String productType, Activity activity, String productId) {
        this.manager = manager;
        this.details = details;
        this.orderId = orderId;
        this.accountId = accountId;
        this.productType = productType;
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void run() {
        manager.launchFlow(activity, details, orderId, accountId);
    }
}
