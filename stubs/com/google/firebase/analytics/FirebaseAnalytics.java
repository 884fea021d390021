// Stand-in for firebase-analytics FirebaseAnalytics, which no registry here serves: events are
// accepted and dropped (logged at verbose level only).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Event dropped: " + name + " " + params);
        }
    }

    /** logEvent under its renamed name (parameters swapped), as the code calls it. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }
}
