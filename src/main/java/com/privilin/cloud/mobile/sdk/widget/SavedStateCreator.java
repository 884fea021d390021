/*
 * Parcelable creator that rebuilds SimpleRatingBar.SavedState from a parcel and creates arrays of
 * it.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        SimpleRatingBar.SavedState state = new SimpleRatingBar.SavedState(in);
        state.rating = 0.0F;
        // The rating is read after the SavedState constructor has consumed its own part of the
        // parcel. This read therefore has to follow whatever that constructor reads.
        state.rating = in.readFloat();
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SimpleRatingBar.SavedState[size];
    }
}
