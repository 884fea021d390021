// Stand-in for firebase-common FirebaseApiNotAvailableException, which no registry here serves.
package com.google.firebase;

/** The Google Play services API behind a Firebase call is not on this device. */
public class FirebaseApiNotAvailableException extends FirebaseException {
    public FirebaseApiNotAvailableException(String message) {
        super(message);
    }
}
