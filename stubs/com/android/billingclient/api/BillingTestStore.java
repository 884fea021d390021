// Part of the Play Billing stand-in (com.android.billingclient.api): the store behind BillingClient.
// TEST-ONLY: nothing in the app calls the public methods here; only a test may, to put products in
// the catalogue or to let the next purchase flow end as bought. Left alone, the catalogue is empty,
// every purchase flow ends as USER_CANCELED and nothing is owned.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingTestStore {
    private static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static final Map<String, String> ownedTypes = new LinkedHashMap<>();
    private static boolean approveNextPurchase;

    private BillingTestStore() {
    }

    /** TEST-ONLY. Adds a product, given as Play's SkuDetails JSON (productId, type, price ...). */
    public static synchronized void addProduct(String skuDetailsJson) throws JSONException {
        SkuDetails details = new SkuDetails(skuDetailsJson);
        catalogue.put(details.getSku(), details);
    }

    /** TEST-ONLY. The next purchase flow ends as bought instead of USER_CANCELED (once). */
    public static synchronized void approveNextPurchase() {
        approveNextPurchase = true;
    }

    /** TEST-ONLY. Empties the catalogue and the owned purchases. */
    public static synchronized void reset() {
        catalogue.clear();
        owned.clear();
        ownedTypes.clear();
        approveNextPurchase = false;
    }

    static synchronized List<SkuDetails> find(String skuType, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            SkuDetails details = catalogue.get(sku);
            if (details != null && details.getType().equals(skuType)) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized boolean takeApproval() {
        boolean approved = approveNextPurchase;
        approveNextPurchase = false;
        return approved;
    }

    static synchronized boolean owns(String sku) {
        for (Purchase purchase : owned.values()) {
            if (purchase.getSkus().contains(sku)) {
                return true;
            }
        }
        return false;
    }

    static synchronized void record(Purchase purchase, String skuType) {
        owned.put(purchase.getPurchaseToken(), purchase);
        ownedTypes.put(purchase.getPurchaseToken(), skuType);
    }

    static synchronized List<Purchase> owned(String skuType) {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
            if (skuType.equals(ownedTypes.get(entry.getKey()))) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    /** Marks an owned purchase acknowledged; false when the token is not owned. */
    static synchronized boolean acknowledge(String token) {
        Purchase purchase = owned.get(token);
        if (purchase == null) {
            return false;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(purchase.getOriginalJson());
            json.put("acknowledged", true);
            owned.put(token, new Purchase(json.toString(), purchase.getSignature()));
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /** Removes a consumed purchase; false when the token is not owned. */
    static synchronized boolean consume(String token) {
        ownedTypes.remove(token);
        return owned.remove(token) != null;
    }
}
