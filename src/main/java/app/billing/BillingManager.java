/*
 * A single shared instance carries one billing client, the server orders waiting for their
 * purchase and a queue of work waiting for a connection. A purchase runs purchase, whenReady, the
 * product lookup, SkuDetailsRunnable on the main handler and launchFlow; the store answers in
 * onPurchasesUpdated, handlePurchase acknowledges, and verify asks the server and clears the
 * order. A successful setup also starts BillingQueryTask, whose answers return through
 * queryPurchasesAsync and onPurchasesQueried, the same path process uses. Failures from every step
 * end in notifyError, so listeners see each of them through onError2.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.privilin.cloud.mobile.sdk.entity.OrderInfo;
import com.privilin.cloud.mobile.sdk.entity.VerifyOrderBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.ApiCallback;
import analytics.TaggedHolder;

/**
 * The app's Play Billing logic: it connects the billing client (reconnecting with a growing
 * delay), looks up the product of an order the server created, launches the purchase flow,
 * acknowledges a bought purchase and has the server verify it ({@link #VERIFY_ORDER}: orderId,
 * productId, productType, purchaseToken, googleOrderId, scene; reply VerifyOrderBean). The registered
 * BillingListeners get the verified order (onPurchaseSucceeded) or the failure (onError2); the
 * BillingCallbacks get the purchases the store reports. Everything reaches them on the main
 * thread.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final String VERIFY_ORDER = "/sdk/order/verify";
    /** The product of an order is not in the store. */
    public static final int CODE_NO_DETAILS = 101;
    /** A purchase could not be acknowledged. */
    public static final int CODE_ACK_FAILED = 115;
    /**
     * Cap for the doubling retry delay, 900000 ms: starting at 1000 ms the waits run 1, 2, 4 and
     * so on up to 512 s, and every later one is 900 s.
     */
    private static final long MAX_RECONNECT_DELAY = 15L * 60 * 1000;
    private static final String TAG = "BillingManager";

    /** "Never": the value of the dates below before anything happened. */
    public static final Date epoch = new Date(0L);
    /** When the store's purchases were last read to the end. */
    public static Date lastSync = epoch;
    /** When a purchase query was last started. */
    public static Date lastQueryDate = epoch;

    /**
     * Created once by getInstance and kept for the life of the process; BillingClientHelper and
     * BillingQueryTask both work on this same object.
     */
    private static BillingManager instance;

    /**
     * Main-thread handler: listener notifications, reconnect attempts and the purchase flow are
     * all posted through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wait before the next reconnect attempt; reset to 1000 ms by a successful setup and doubled
     * by each lost connection.
     */
    public long reconnectDelay = 1000L;
    /**
     * True while a BillingQueryTask runs; the task sets and clears it, and setup starts a new task
     * only when it is false.
     */
    public boolean isQuerying;
    /** The selling screen's pay scene, sent with each verification. */
    public int scene;

    private final Context context;
    private BillingClient client;
    /**
     * Set while startConnection is outstanding so repeated connect calls do not start a second
     * connection; cleared by the setup answer, a lost service or disconnect.
     */
    private boolean connecting;
    /**
     * Copy-on-write lists, so a listener may be added or unregisterAll may run while a
     * notification loop is walking them.
     */
    private final List<BillingListener> listeners = new CopyOnWriteArrayList<>();
    private final List<BillingCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Work queued until the client is ready; a plain ArrayList, so every access synchronizes on
     * the list itself.
     */
    private final List<Runnable> whenReady = new ArrayList<>();
    /** The server orders waiting for their purchase, by Play product id. */
    private final Map<String, OrderInfo> orders = new HashMap<>();

    private BillingManager(Context context) {
        // The application context is kept when there is one, so the long-lived singleton does not
        // hold on to the activity that was passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so concurrent first calls still create a single instance; the context given by
     * any later call is ignored.
     */
    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingManager(context);
        }
        return instance;
    }

    /** Registers the purchase callback and connects. */
    public static void start(BillingManager manager, BillingCallback callback) {
        manager.register(callback);
        manager.connect();
    }

    /**
     * Null and a callback already in the list are skipped, so registering twice does not double
     * its calls.
     */
    public void register(BillingCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Same rule as register: null and duplicates are ignored.
     */
    public void registerListener(BillingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Drops every listener and callback, as a screen that sold goes away. */
    public void unregisterAll() {
        listeners.clear();
        callbacks.clear();
    }

    public boolean isReady() {
        return client != null && client.isReady();
    }

    /**
     * Builds the client on first use or after disconnect dropped it. A ready client runs the
     * queued work at once; otherwise a connection starts unless one is already under way.
     */
    public void connect() {
        if (client == null) {
            client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        }
        if (client.isReady()) {
            runWhenReady();
            return;
        }
        if (!connecting) {
            connecting = true;
            client.startConnection(this);
        }
    }

    public void disconnect() {
        // The client is ended and nulled, so the next connect builds a fresh one.
        connecting = false;
        if (client != null) {
            client.endConnection();
            client = null;
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // On success the retry delay is reset, work queued by whenReady runs, the callbacks are
        // told, and unless a query already runs the account's existing purchases are read.
        connecting = false;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            reconnectDelay = 1000L;
            runWhenReady();
            for (BillingCallback callback : callbacks) {
                callback.onReady();
            }
            if (!isQuerying) {
                new BillingQueryTask(this).execute();
            }
        } else {
            // On a failed setup the client is dropped and the queued work discarded rather than
            // kept for a later connection; the failure code reaches listeners through onError2.
            disconnect();
            synchronized (whenReady) {
                whenReady.clear();
            }
            notifyError(result.getResponseCode(), new Throwable(result.getDebugMessage()));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        connecting = false;
        // The retry is posted with the current delay and the delay is doubled only afterwards, so
        // the first retry waits 1000 ms, the next 2000 ms, and so on up to the cap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (BillingCallback callback : callbacks) {
                    callback.onRetry();
                }
                connect();
            }
        }, reconnectDelay);
        reconnectDelay = Math.min(reconnectDelay * 2, MAX_RECONNECT_DELAY);
    }

    /**
     * Runs the task at once when the client is ready; otherwise queues it and connects, so it runs
     * from runWhenReady once setup succeeds or is discarded if setup fails.
     */
    private void whenReady(Runnable task) {
        if (isReady()) {
            task.run();
            return;
        }
        synchronized (whenReady) {
            whenReady.add(task);
        }
        connect();
    }

    private void runWhenReady() {
        List<Runnable> tasks;
        synchronized (whenReady) {
            // The queue is copied and cleared under the lock and the tasks run outside it, so a
            // task that queues more work through whenReady does not change the list being walked.
            tasks = new ArrayList<>(whenReady);
            whenReady.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Buys the product of a server order: its store details are looked up, then the purchase flow
     * opens on the activity (SkuDetailsRunnable).
     */
    public void purchase(final Activity activity, final OrderInfo order) {
        // The order is stored by product id before the lookup so verify can find it when the
        // purchase comes back; a second order for the same product replaces the first.
        synchronized (orders) {
            orders.put(order.getProductId(), order);
        }
        whenReady(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(order.getProductId()))
                        .setType(order.getProductType())
                        .build();
                client.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
                        // A failed lookup reaches onError2 with the store's code; an empty answer
                        // becomes code 101, reported as "product not found".
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            notifyError(result.getResponseCode(), new Throwable(result.getDebugMessage()));
                        } else if (details == null || details.isEmpty()) {
                            notifyResult(CODE_NO_DETAILS, null);
                        } else {
                            // Only the first details entry is used, and the flow is launched from
                            // the main handler.
                            handler.post(new SkuDetailsRunnable(BillingManager.this, details.get(0), order.getOrderId(),
                                    order.getUserId(), order.getProductType(), activity, order.getProductId()));
                        }
                    }
                });
            }
        });
    }

    /** Opens the purchase flow; the account and the server order travel with it. */
    void launchFlow(Activity activity, SkuDetails details, String orderId, String accountId) {
        // The client may have been dropped between the lookup and the launch, so readiness is
        // checked again and reported as service disconnected.
        if (!isReady() || activity == null) {
            notifyError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, new Throwable("billing not ready"));
            return;
        }
        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setSkuDetails(details);
        // The SDK account and the server order id travel in the flow's account and profile fields,
        // each only when it is non-empty.
        if (!TextUtils.isEmpty(accountId)) {
            params.setObfuscatedAccountId(accountId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.setObfuscatedProfileId(orderId);
        }
        BillingResult result = client.launchBillingFlow(activity, params.build());
        // A non-OK launch result is reported at once; an OK result only means the flow opened, and
        // the outcome arrives in onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            notifyError(result.getResponseCode(), new Throwable(result.getDebugMessage()));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Each purchase of an OK update goes to handlePurchase; any other answer, including the
        // user cancelling (code 1), goes to onError2 with the store's message, or "billing
        // response N" when it gave none.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
            return;
        }
        String message = TextUtils.isEmpty(result.getDebugMessage())
                ? "billing response " + result.getResponseCode() : result.getDebugMessage();
        notifyError(result.getResponseCode(), new Throwable(message));
    }

    /** Reads the store's purchases of a product type and hands them on (BillingCallbacks). */
    public void process(final String productType) {
        whenReady(new Runnable() {
            @Override
            public void run() {
                // The query time is stamped when the query actually runs, which may be after a
                // reconnect.
                lastQueryDate = new Date();
                client.queryPurchasesAsync(productType, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                        // A failed query becomes an onError2 carrying the store's code, by way of
                        // notifyResult.
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            notifyResult(result.getResponseCode(), null);
                            return;
                        }
                        onPurchasesQueried(purchases);
                    }
                });
            }
        });
    }

    /** The purchases the store reported: bought ones are finished, then everybody is told. */
    void onPurchasesQueried(List<Purchase> purchases) {
        // Stamped when the store's list has been read; a null list is treated as empty.
        lastSync = new Date();
        List<Purchase> list = purchases == null ? Collections.<Purchase>emptyList() : purchases;
        for (Purchase purchase : list) {
            // Only unacknowledged purchases are finished here; acknowledged ones stay in the list
            // passed on to the callbacks and listeners.
            if (!purchase.isAcknowledged()) {
                handlePurchase(purchase);
            }
        }
        notifyResult(BillingClient.BillingResponseCode.OK, list);
    }

    /** Queries the store's purchases now, on the task thread (BillingQueryTask). */
    void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        lastQueryDate = new Date();
        // Answers at once with service disconnected and a null list when the client is not ready,
        // so the caller still gets exactly one response instead of waiting for one.
        if (!isReady()) {
            listener.onQueryPurchasesResponse(BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(), null);
            return;
        }
        client.queryPurchasesAsync(productType, listener);
    }

    /** A bought purchase is acknowledged (once) and then verified with the server. */
    public void handlePurchase(final Purchase purchase) {
        // Only purchased ones go on; a pending or unspecified purchase is logged and skipped.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            LogsAux.d(TAG, "purchase not paid yet: " + purchase.getPurchaseState());
            return;
        }
        // An acknowledged purchase goes straight to verification, so a purchase a query finds
        // again is verified again without a second acknowledgement.
        if (purchase.isAcknowledged()) {
            verify(purchase);
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        client.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    verify(purchase);
                } else {
                    // A purchase whose acknowledgement failed is not verified; it is reported as
                    // code 115 with the store's response code in the message.
                    reportError(CODE_ACK_FAILED, new Throwable("acknowledge failed, responseCode = " + result.getResponseCode()));
                }
            }
        });
    }

    /** Has the server check the purchase against the order it was made for. */
    void verify(final Purchase purchase) {
        // The order is found by the purchase's first product id; with no stored order, for
        // instance a purchase picked up after the process restarted, the order id and product type
        // are sent empty.
        String productId = purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0);
        final OrderInfo order;
        synchronized (orders) {
            order = orders.get(productId);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", order == null ? "" : order.getOrderId());
        params.put("productId", productId);
        params.put("productType", order == null ? "" : order.getProductType());
        params.put("purchaseToken", purchase.getPurchaseToken());
        params.put("googleOrderId", purchase.getOrderId());
        // scene is whatever the last selling screen set through
        // BillingClientHelper.initBillingClient.
        params.put("scene", String.valueOf(scene));
        TaggedHolder.getInstance().postJson(VERIFY_ORDER, params, new ApiCallback() {
            @Override
            public void onSuccess(Object data, int status) {
                VerifyOrderBean bean = data == null || TextUtils.isEmpty(data.toString())
                        ? null : JSON.parseObject(data.toString(), VerifyOrderBean.class);
                // An empty reply counts as not paid; listeners get onPurchaseSucceeded either way,
                // so orderStatus is what tells them whether the order is paid.
                String orderStatus = bean == null ? String.valueOf(VerifyOrderBean.ORDER_STATUS_NOT_PAY) : bean.getOrderStatus();
                if (order != null) {
                    order.setPurchaseToken(purchase.getPurchaseToken());
                    // The verified order is removed so a later purchase of the same product cannot
                    // be matched to it.
                    synchronized (orders) {
                        orders.remove(order.getProductId());
                    }
                }
                for (BillingListener listener : listeners) {
                    listener.onPurchaseSucceeded(order == null ? "" : order.getUserId(),
                            order == null ? "" : order.getOrderId(), purchase.getPurchaseToken(), orderStatus);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A server failure passes its own code to onError2, while a transport exception is
                // reported with the billing ERROR code.
                notifyError(code, new Throwable(msg));
            }

            @Override
            public void onError(Exception e) {
                notifyError(BillingClient.BillingResponseCode.ERROR, e);
            }
        }, 3);
    }

    /** A failure met inside the flow (not answered by the store): logged with its trace, then told. */
    public void reportError(int code, Throwable error) {
        // Unlike notifyError alone, the full stack trace is logged before listeners are told.
        LogsAux.e(TAG + " " + code + ": " + android.util.Log.getStackTraceString(error));
        notifyError(code, error);
    }

    public void notifyError(final int code, final Throwable error) {
        // A null error gives listeners a null message; the loop is posted so listeners always run
        // on the main thread.
        final String message = error == null ? null : error.getMessage();
        LogsAux.e(TAG + " error " + code + ": " + message);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BillingListener listener : listeners) {
                    listener.onError2(code, message);
                }
            }
        });
    }

    /** Code 0 hands the purchases on; any other code is a failure of that code. */
    public void notifyResult(final int code, final List purchases) {
        if (code != BillingClient.BillingResponseCode.OK) {
            // Non-zero codes become errors: 101 reads "product not found" and any other code N
            // reads "billing response N", so code 7 gives "billing response 7".
            notifyError(code, new Throwable(code == CODE_NO_DETAILS ? "product not found" : "billing response " + code));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Callbacks receive the list before the listeners do.
                for (BillingCallback callback : callbacks) {
                    callback.onPurchases(purchases);
                }
                for (BillingListener listener : listeners) {
                    listener.onListLoaded(purchases);
                }
            }
        });
    }
}
