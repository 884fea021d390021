/*
 * Reads a raw Android resource fully as UTF-8 text. use closes both the stream and the reader, and
 * any failure, such as an unknown id, returns null.
 */
package app.ads

import android.content.res.Resources
import com.ironsource.sdk.controller.y_2

class RawResourceReader(private val resources: Resources) {
    fun readRawResource(id: Int): String? {
        var result: String? = null
        try {
            resources.openRawResource(id).use { stream ->
                stream.bufferedReader(Charsets.UTF_8).use { reader ->
                    result = reader.readText()
                }
            }
        } catch (e: Exception) {
            y_2.u("Raw resource file exception: ", e, RawResourceLog.TAG)
            return null
        }
        return result
    }
}
