/*
 * Gives a Context-bound base class that reads the COPPA consent setting and reads or writes
 * strings in the app's default shared preferences.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

@Suppress("UNUSED")
abstract class ContextPreferences(val context: Context) {

    /**
     * Built from the package name, so package app.demo gives app.demo_preferences.
     */
    public val preferencesName
        get() = "${context.packageName}_preferences"

    fun isCoppaEnabled(): Boolean {
        try {
            // Initializes the container on first use; if it is still uninitialized, consent reads
            // as false.
            val container = ApplicationInitializer
            if (!container.isInitialized()) {
                container.init(context)
            }
            val coppa = if (container.isInitialized()) {
                (container.appHolder.listener as ConfigComponent).configStore.find("coppa")
            } else {
                null
            }
            // Only a Boolean consent counts, so a missing entry or a value of another type falls
            // through to false.
            val consent = coppa?.consent as? Boolean
            if (consent != null) {
                return consent
            }
        } catch (e: Exception) {
            // any failure while reading the setting counts as not enabled
        }
        return false
    }

    fun getString(key: String, @Suppress("SameParameterValue") defaultValue: String): String {
        return PreferenceManager.getDefaultSharedPreferences(context)?.getString(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String) {
        val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        preferences?.edit()?.run {
            putString(key, value)
            // Writes synchronously rather than with apply.
            commit()
        }
    }
}
