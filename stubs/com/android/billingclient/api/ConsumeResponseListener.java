// Stand-in for Play Billing ConsumeResponseListener (com.android.billingclient.api), which no registry here serves.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
