package json;

import org.json.JSONObject;

/**
 * Null-safe reads from JSON objects.
 */
public final class JsonLookup {
    private JsonLookup() {
    }

    /** The object under key, or null when json is null or holds no object there. */
    public static JSONObject getObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
