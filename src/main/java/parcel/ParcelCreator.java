/*
 * Rebuilds payment records from a Parcel, choosing the record type by the kind fixed at
 * construction. The same kind decides the array type in newArray, so one creator always yields
 * matching objects and arrays.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.billing.PurchaseResult;

import com.privilin.cloud.mobile.sdk.payment.PurchaseData;
import com.privilin.cloud.mobile.sdk.payment.PurchaseInfo;

/**
 * Parcelable.Creator for the payment records; kind 11 builds a PurchaseData, kind 12 a
 * PurchaseInfo. Each reads the values in the order the class's writeToParcel writes them.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 11: {
                PurchaseData data = new PurchaseData();
                data.orderId = in.readString();
                data.packageName = in.readString();
                data.productId = in.readString();
                long time = in.readLong();
                // A stored -1 becomes a null date. Any other value is taken as epoch milliseconds;
                // for example, 0 gives the epoch itself.
                data.purchaseTime = time == -1 ? null : new Date(time);
                int state = in.readInt();
                // A stored -1 becomes a null state. Any other int indexes PurchaseResult.values(),
                // so an int outside the constant range throws ArrayIndexOutOfBoundsException.
                data.purchaseState = state == -1 ? null : PurchaseResult.values()[state];
                data.developerPayload = in.readString();
                data.purchaseToken = in.readString();
                // Any nonzero byte reads as true.
                data.autoRenewing = in.readByte() != 0;
                data.obfuscatedProfileId = in.readString();
                data.obfuscatedAccountId = in.readString();
                return data;
            }
            case 12:
                // PurchaseInfo reads its own fields through its Parcel constructor.
                return new PurchaseInfo(in);
            default:
                // Any kind other than 11 or 12 fails here and in newArray, but only when it is
                // used, not at construction.
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new PurchaseData[size];
            case 12:
                return new PurchaseInfo[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
