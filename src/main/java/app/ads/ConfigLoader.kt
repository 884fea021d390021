/*
 * Builds a Config from the JSON string stored under "config" in the source's shared preferences.
 */
package app.ads

import android.util.Log
import org.json.JSONObject

object ConfigLoader : Function1<ImpressionSource, Config> {
    override fun invoke(source: ImpressionSource): Config {
        val json = try {
            val prefs = (source as ActivityHolder).getSharedPreferences()
            // A missing or null value falls back to "{}", an empty object.
            val configJson = prefs.getString("config", "{}") ?: "{}"
            JSONObject(configJson)
        } catch (ex: Exception) {
            Log.e(TagHolder.TAG, "Error reading config from shared preferences", ex)
            JSONObject()
        }
        return Config(json)
    }
}
