/*
 * Parses a string into a JSONObject; malformed input throws JSONException.
 */
package app.ads

import org.json.JSONObject

internal object JsonParser : (String) -> JSONObject {
    override fun invoke(p1: String): JSONObject = JSONObject(p1)
}
