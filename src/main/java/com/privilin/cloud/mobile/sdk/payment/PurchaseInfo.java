/*
 * Wraps a purchase's raw JSON, its signature and a payload, and decodes the JSON into a
 * PurchaseData at construction through parsePurchaseData. Only the three strings go into a Parcel.
 * The Parcel constructor reads them back and decodes again, so purchaseData is rebuilt rather than
 * copied.
 */
package com.privilin.cloud.mobile.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.billing.PurchaseResult;

import org.json.JSONException;
import org.json.JSONObject;

import parcel.ParcelCreator;

public class PurchaseInfo implements Parcelable {
    public static final Creator<PurchaseInfo> CREATOR = new ParcelCreator(12);
    /**
     * Original JSON data of the purchase
     */
    public final String originalJson;
    /**
     * The signature of the purchase data
     */
    public final String signature;
    /**
     * The developer payload of the purchase
     */
    public final String payload;
    /**
     * The decoded purchase data
     */
    public final PurchaseData purchaseData;

    /**
     * Sets payload to "" before parsing because parsePurchaseData copies payload into
     * developerPayload, and an unassigned payload would be seen as null.
     */
    public PurchaseInfo(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.payload = "";
        this.purchaseData = parsePurchaseData();
    }

    public PurchaseInfo(String originalJson, String signature, String payload) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.payload = payload;
        this.purchaseData = parsePurchaseData();
    }

    /**
     * Reads in the order writeToParcel writes: originalJson, payload, then signature; changing
     * either order alone swaps the values.
     */
    public PurchaseInfo(Parcel in) {
        originalJson = in.readString();
        payload = in.readString();
        signature = in.readString();
        purchaseData = parsePurchaseData();
    }

    public final PurchaseData parsePurchaseData() {
        try {
            JSONObject obj = new JSONObject(originalJson);
            PurchaseData data = new PurchaseData();
            data.orderId = obj.optString("orderId");
            data.packageName = obj.optString("packageName");
            data.productId = obj.optString("productId");
            long purchaseTime = obj.optLong("purchaseTime", 0);
            // A missing or zero purchaseTime leaves the date null.
            data.purchaseTime = purchaseTime != 0 ? new Date(purchaseTime) : null;
            // A purchaseState of 4 selects index 2 of PurchaseResult.values(); any other value,
            // including a missing key, selects index 1.
            int purchaseState = obj.optInt("purchaseState", 1) == 4 ? 2 : 1;
            data.purchaseState = PurchaseResult.values()[purchaseState];
            data.developerPayload = payload;
            data.purchaseToken = obj.getString("purchaseToken");
            data.autoRenewing = obj.optBoolean("autoRenewing");
            data.obfuscatedAccountId = obj.getString("obfuscatedAccountId");
            data.obfuscatedProfileId = obj.getString("obfuscatedProfileId");
            return data;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if ((obj == null) || !(obj instanceof PurchaseInfo)) {
            return false;
        }
        PurchaseInfo that = (PurchaseInfo) obj;
        // Compares the three strings, then the decoded token and purchase time, so two instances
        // match only when all five agree.
        return (this.originalJson.equals(that.originalJson)) && (this.signature.equals(that.signature))
                && (this.payload.equals(that.payload))
                && (this.purchaseData.purchaseToken.equals(that.purchaseData.purchaseToken))
                && (this.purchaseData.purchaseTime.equals(that.purchaseData.purchaseTime));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalJson);
        dest.writeString(payload);
        dest.writeString(signature);
    }
}
