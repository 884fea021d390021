/*
 * Parses a JSON string into a JSONObject, throwing JSONException on malformed input.
 */
package app.ads

import org.json.JSONObject

internal object JsonObjectFactory : Function1<String, JSONObject> {
    override fun invoke(jsonData: String): JSONObject = JSONObject(jsonData)
}
