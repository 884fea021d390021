package com.privilin.cloud.mobile.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.billing.PurchaseResult;

import parcel.ParcelCreator;

public class PurchaseData implements Parcelable {
    /**
     * The CREATOR must read values back in the exact order writeToParcel writes them.
     */
    public static final Creator<PurchaseData> CREATOR = new ParcelCreator(11);
    /**
     * A unique order identifier for the transaction.
     */
    public String orderId;
    /**
     * The application package from which the purchase originated.
     */
    public String packageName;
    /**
     * The Product ID of the purchased item
     */
    public String productId;
    /**
     * The time the product was purchased
     */
    public Date purchaseTime;
    /**
     * The purchase state of the order.
     */
    public PurchaseResult purchaseState;
    /**
     * The developer payload of the order.
     */
    public String developerPayload;
    /**
     * The token that identifies the purchase.
     */
    public String purchaseToken;
    /**
     * Whether the subscription renews automatically.
     */
    public boolean autoRenewing;
    /**
     * An obfuscated account identifier.
     */
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(packageName);
        dest.writeString(productId);
        // A null time is written as -1, so a reader must map -1 back to null.
        dest.writeLong(purchaseTime != null ? purchaseTime.getTime() : -1);
        // A null state is written as -1; otherwise the enum ordinal is written, so reordering
        // PurchaseResult changes the parcelled value.
        dest.writeInt(purchaseState == null ? -1 : purchaseState.ordinal());
        dest.writeString(developerPayload);
        dest.writeString(purchaseToken);
        // Stored as a byte: 1 for true, 0 for false.
        dest.writeByte(autoRenewing ? (byte) 1 : 0);
        // Profile id goes before account id. The reader must keep this order.
        dest.writeString(obfuscatedProfileId);
        dest.writeString(obfuscatedAccountId);
    }

}
