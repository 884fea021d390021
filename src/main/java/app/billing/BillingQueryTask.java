/*
 * Runs both purchase queries from a background thread, gathers their answers into one list and
 * hands the outcome to the manager on the main thread. The isQuerying flag is set before and
 * cleared after, which keeps setup from starting a second task.
 */
package app.billing;

import android.os.AsyncTask;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Reads every purchase the store holds for the Play account (in-app products and
 * subscriptions), waiting at most {@link #TIMEOUT_SECONDS} for the answers, and hands them to the
 * manager, which finishes unacknowledged ones and tells its callbacks. Only one runs at a time
 * (BillingManager.isQuerying).
 */
public final class BillingQueryTask extends AsyncTask<Void, Void, List<Purchase>> {
    static final long TIMEOUT_SECONDS = 10;

    private final BillingManager manager;
    /**
     * Non-OK code of either query or of the timeout; whichever is set last is the one reported.
     */
    private int failedCode = BillingClient.BillingResponseCode.OK;

    public BillingQueryTask(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    protected void onPreExecute() {
        manager.isQuerying = true;
    }

    @Override
    protected List<Purchase> doInBackground(Void... voids) {
        final List<Purchase> all = new ArrayList<>();
        String[] types = {BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS};
        // One count per product type; each answer counts down whether it succeeded or not.
        final CountDownLatch done = new CountDownLatch(types.length);
        for (String type : types) {
            manager.queryPurchasesAsync(type, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                    synchronized (all) {
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            failedCode = result.getResponseCode();
                        } else if (purchases != null) {
                            all.addAll(purchases);
                        }
                    }
                    done.countDown();
                }
            });
        }
        try {
            // If either answer has not arrived within 10 seconds, the run ends as SERVICE_TIMEOUT
            // with whatever did arrive.
            if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                failedCode = BillingClient.BillingResponseCode.SERVICE_TIMEOUT;
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the run is treated as a timeout.
            Thread.currentThread().interrupt();
            failedCode = BillingClient.BillingResponseCode.SERVICE_TIMEOUT;
        }
        synchronized (all) {
            // Copied under the lock because a late answer may still be adding to the list after
            // the timeout.
            return new ArrayList<>(all);
        }
    }

    @Override
    protected void onPostExecute(List<Purchase> purchases) {
        manager.isQuerying = false;
        // Any failure discards the whole list: with 2 in-app purchases and a failed subscription
        // query, listeners get only onError2.
        if (failedCode != BillingClient.BillingResponseCode.OK) {
            manager.notifyResult(failedCode, null);
            return;
        }
        manager.onPurchasesQueried(purchases);
    }
}
