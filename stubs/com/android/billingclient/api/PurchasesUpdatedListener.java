// Stand-in for Play Billing PurchasesUpdatedListener (com.android.billingclient.api), which no registry here serves.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
