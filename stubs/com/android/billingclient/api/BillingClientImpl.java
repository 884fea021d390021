// Part of the Play Billing stand-in (com.android.billingclient.api): the BillingClient that
// newBuilder().build() returns. Every answer is delivered on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

final class BillingClientImpl extends BillingClient {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = ConnectionState.DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    @Override
    public synchronized boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public synchronized int getConnectionState() {
        return state;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            if (state == ConnectionState.CONNECTED) {
                mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            }
            if (state == ConnectionState.CONNECTING) {
                mainHandler.post(() -> listener.onBillingSetupFinished(
                        result(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.")));
                return;
            }
            if (state == ConnectionState.CLOSED) {
                mainHandler.post(() -> listener.onBillingSetupFinished(
                        result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance.")));
                return;
            }
            state = ConnectionState.CONNECTING;
        }
        mainHandler.post(() -> {
            synchronized (this) {
                if (state != ConnectionState.CONNECTING) {
                    return;
                }
                state = ConnectionState.CONNECTED;
            }
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public synchronized void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return disconnected();
        }
        switch (feature) {
            case FeatureType.SUBSCRIPTIONS:
            case FeatureType.SUBSCRIPTIONS_UPDATE:
            case FeatureType.PRICE_CHANGE_CONFIRMATION:
            case FeatureType.IN_APP_MESSAGING:
                return result(BillingResponseCode.OK, "");
            default:
                return result(BillingResponseCode.DEVELOPER_ERROR, "Unknown feature sent to isFeatureSupported");
        }
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = BillingTestStore.find(params.getSkuType(), params.getSkusList());
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * The flow "opens" (OK is returned); its outcome reaches the PurchasesUpdatedListener: the
     * user cancels, unless a test approved this purchase or the item is already owned.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        SkuDetails details = params.getSkuDetails();
        String sku = details.getSku();
        if (SkuType.INAPP.equals(details.getType()) && BillingTestStore.owns(sku)) {
            BillingResult owned = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(owned, null));
            return result(BillingResponseCode.OK, "");
        }
        if (!BillingTestStore.takeApproval()) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null));
            return result(BillingResponseCode.OK, "");
        }
        Purchase purchase;
        try {
            purchase = newPurchase(details, params);
        } catch (JSONException e) {
            return result(BillingResponseCode.ERROR, "Could not build the purchase: " + e.getMessage());
        }
        BillingTestStore.record(purchase, details.getType());
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK, "");
    }

    private Purchase newPurchase(SkuDetails details, BillingFlowParams params) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orderId", "GPA." + digits(4) + "-" + digits(4) + "-" + digits(4) + "-" + digits(5));
        json.put("packageName", context.getPackageName());
        json.put("productId", details.getSku());
        json.put("productIds", new JSONArray().put(details.getSku()));
        json.put("purchaseTime", System.currentTimeMillis());
        json.put("purchaseState", 0);
        json.put("purchaseToken", token());
        json.put("quantity", 1);
        json.put("acknowledged", false);
        json.put("autoRenewing", SkuType.SUBS.equals(details.getType()));
        if (params.getObfuscatedAccountId() != null) {
            json.put("obfuscatedAccountId", params.getObfuscatedAccountId());
        }
        if (params.getObfuscatedProfileId() != null) {
            json.put("obfuscatedProfileId", params.getObfuscatedProfileId());
        }
        return new Purchase(json.toString(), "");
    }

    private static String digits(int count) {
        StringBuilder out = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            out.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return out.toString();
    }

    private static String token() {
        String alphabet = "abcdefghijklmnopqrstuvwxyz";
        StringBuilder out = new StringBuilder(24);
        for (int i = 0; i < 24; i++) {
            out.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return out.toString();
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = BillingTestStore.owned(skuType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer;
        if (!isReady()) {
            answer = disconnected();
        } else if (BillingTestStore.acknowledge(params.getPurchaseToken())) {
            answer = result(BillingResponseCode.OK, "");
        } else {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult answer;
        if (!isReady()) {
            answer = disconnected();
        } else if (BillingTestStore.consume(params.getPurchaseToken())) {
            answer = result(BillingResponseCode.OK, "");
        } else {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        String token = params.getPurchaseToken();
        mainHandler.post(() -> listener.onConsumeResponse(answer, token));
    }
}
