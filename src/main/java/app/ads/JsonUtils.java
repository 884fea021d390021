package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts a value into a measurement event's JSON; a value JSON cannot hold is logged and left out.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            LogUtils2.logError("OpenMeasurement", "JSON put failed for " + key + ": " + e);
        }
    }
}
