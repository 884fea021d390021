// Stand-in for FirebaseUI Auth IdpResponse (the outcome of a sign-in flow), which no registry here serves.
package com.firebase.ui.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.firebase.ui.auth.data.model.User;

public class IdpResponse implements Parcelable {
    private static final String EXTRA_IDP_RESPONSE = "extra_idp_response";

    public static final Parcelable.Creator<IdpResponse> CREATOR = new Parcelable.Creator<IdpResponse>() {
        @Override
        public IdpResponse createFromParcel(Parcel in) {
            User user = in.readParcelable(User.class.getClassLoader());
            String token = in.readString();
            String secret = in.readString();
            boolean newUser = in.readInt() != 0;
            FirebaseUiException error = (FirebaseUiException) in.readSerializable();
            return new IdpResponse(user, token, secret, newUser, error);
        }

        @Override
        public IdpResponse[] newArray(int size) {
            return new IdpResponse[size];
        }
    };

    private final User user;
    private final String token;
    private final String secret;
    private final boolean newUser;
    /** The error of a failed flow, null on success (renamed field, read by the code). */
    public final FirebaseUiException h;

    private IdpResponse(User user, String token, String secret, boolean newUser, FirebaseUiException error) {
        this.user = user;
        this.token = token;
        this.secret = secret;
        this.newUser = newUser;
        this.h = error;
    }

    /** A failed response; any other exception is wrapped as UNKNOWN_ERROR. */
    public static IdpResponse from(Exception e) {
        if (e instanceof FirebaseUiException) {
            return new IdpResponse(null, null, null, false, (FirebaseUiException) e);
        }
        return new IdpResponse(null, null, null, false,
                new FirebaseUiException(ErrorCodes.UNKNOWN_ERROR, e.getMessage(), e));
    }

    public static Intent getErrorIntent(Exception e) {
        return from(e).toIntent();
    }

    /** getErrorIntent under its renamed name, as the code calls it. */
    public static Intent d(Exception e) {
        return getErrorIntent(e);
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        return resultIntent == null ? null : (IdpResponse) resultIntent.getParcelableExtra(EXTRA_IDP_RESPONSE);
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_IDP_RESPONSE, this);
    }

    public boolean isSuccessful() {
        return h == null;
    }

    public User getUser() {
        return user;
    }

    public String getProviderType() {
        return user == null ? null : user.getProviderId();
    }

    public String getEmail() {
        return user == null ? null : user.getEmail();
    }

    public String getPhoneNumber() {
        return user == null ? null : user.getPhoneNumber();
    }

    public String getIdpToken() {
        return token;
    }

    public String getIdpSecret() {
        return secret;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public FirebaseUiException getError() {
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeString(token);
        dest.writeString(secret);
        dest.writeInt(newUser ? 1 : 0);
        FirebaseUiException error = h;
        // FirebaseUI test-serializes the error and replaces it only when that fails; here any
        // error with a cause loses it, even a serializable one.
        if (error != null && error.getCause() != null) {
            // The cause may hold parts that cannot be serialized; keep the code and message.
            error = new FirebaseUiException(error.getErrorCode(), error.getMessage());
        }
        dest.writeSerializable(error);
    }

    public static final class Builder {
        private final User user;
        private String token;
        private String secret;
        private boolean newUser;

        public Builder(User user) {
            this.user = user;
        }

        public Builder setNewUser(boolean newUser) {
            this.newUser = newUser;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        /**
         * Unlike FirebaseUI, build() does not reject a social provider that has no token.
         */
        public IdpResponse build() {
            return new IdpResponse(user, token, secret, newUser, null);
        }
    }
}
