package app.ads;

import android.content.SharedPreferences;

/**
 * The ad SDK's session, kept in the SDK's shared preferences.
 */
public final class Session {
    public final SharedPreferences preferences;

    public Session(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
