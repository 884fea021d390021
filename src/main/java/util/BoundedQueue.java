package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The identifiers app events are counted under: the attribution identifiers of this install and
 * its anonymous device id.
 */
public final class BoundedQueue {
    private static final String PREFS = "com.facebook.sdk.appEventPreferences";
    private static final String KEY_DEVICE_ID = "anonymousAppDeviceGUID";

    private BoundedQueue() {
    }

    /**
     * The attribution identifiers (advertising id and the like) of this install. They come from the
     * ad SDK's attribution provider, which this app does not have, so there are none: null.
     */
    public static Object identifiers(Context context) {
        return null;
    }

    /** A random id made the first time it is asked for and kept in preferences after that. */
    public static synchronized String deviceKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
