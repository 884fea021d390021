// Stand-in for firebase-auth's VerifyAssertionRequest (renamed zzags), which no registry here serves.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class zzags implements SafeParcelable {
    public static final Parcelable.Creator<zzags> CREATOR = new Parcelable.Creator<zzags>() {
        @Override
        public zzags createFromParcel(Parcel in) {
            zzags request = new zzags(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            request.returnSecureToken = in.readInt() != 0;
            return request;
        }

        @Override
        public zzags[] newArray(int size) {
            return new zzags[size];
        }
    };

    private final String idToken;
    private final String accessToken;
    private final String providerId;
    private final String email;
    private final String oauthTokenSecret;
    private final String authCode;
    private final String requestUri;
    private final String pendingToken;
    private final String nonce;
    private boolean returnSecureToken;

    public zzags(String idToken, String accessToken, String providerId, String email, String oauthTokenSecret,
            String authCode, String requestUri, String pendingToken, String nonce) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.email = email;
        this.oauthTokenSecret = oauthTokenSecret;
        this.authCode = authCode;
        this.requestUri = requestUri;
        this.pendingToken = pendingToken;
        this.nonce = nonce;
    }

    /** Sets whether the backend is to return a secure token; returns this request. */
    public zzags zzc(boolean returnSecureToken) {
        this.returnSecureToken = returnSecureToken;
        return this;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getRequestUri() {
        return requestUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(accessToken);
        out.writeString(providerId);
        out.writeString(email);
        out.writeString(oauthTokenSecret);
        out.writeString(authCode);
        out.writeString(requestUri);
        out.writeString(pendingToken);
        out.writeString(nonce);
        out.writeInt(returnSecureToken ? 1 : 0);
    }
}
