package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds JSON objects from key-value pairs.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** A key-value pair for objectOf; note the value comes first. */
    public static Pair pair(Object value, String key) {
        return new Pair(key, value);
    }

    /** An object of the pairs, in order; a null value leaves its key out. */
    public static JSONObject objectOf(Pair... pairs) {
        JSONObject json = new JSONObject();
        for (Pair pair : pairs) {
            try {
                json.put(pair.key, pair.value);
            } catch (JSONException e) {
                throw new IllegalArgumentException("Bad JSON key " + pair.key, e);
            }
        }
        return json;
    }

    public static final class Pair {
        public final String key;
        public final Object value;

        Pair(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
