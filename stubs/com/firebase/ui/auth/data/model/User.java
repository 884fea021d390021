// Stand-in for FirebaseUI Auth's User model, which no registry here serves.
package com.firebase.ui.auth.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in.readString(), in.readString(), in.readString(), in.readString(),
                    (Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private final String providerId;
    private final String email;
    private final String phoneNumber;
    private final String name;
    private final Uri photoUri;

    public User(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }

    /** The same with the photo given as a URI string (or null). */
    public User(String providerId, String email, String phoneNumber, String name, String photoUri) {
        this(providerId, email, phoneNumber, name, photoUri == null ? null : Uri.parse(photoUri));
    }

    public String getProviderId() {
        return providerId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(name);
        dest.writeParcelable(photoUri, flags);
    }

    @Override
    public String toString() {
        return "User{providerId='" + providerId + "', email='" + email + "', phoneNumber='" + phoneNumber
                + "', name='" + name + "', photoUri=" + photoUri + "}";
    }
}
