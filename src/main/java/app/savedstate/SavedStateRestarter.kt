/*
 * Saved-state provider whose constructor picks the mode: wrapping an activity, or holding an
 * ordered set of class names and registering itself to save it.
 */
package app.savedstate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry

class SavedStateRestarter : SavedStateRegistry.SavedStateProvider {
    // 0: provider for an activity, 1: provider for the classes to restore
    val kind: Int
    /**
     * Activity for kind 0, LinkedHashSet of names for kind 1; saveState's casts rely on this
     * pairing.
     */
    val payload: Any

    constructor(activity: AppCompatActivity) {
        kind = 0
        payload = activity
    }

    constructor(registry: SavedStateRegistry) {
        kind = 1
        payload = LinkedHashSet<String>()
        // Runs after both fields are set; registering the same key twice on one registry throws.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        return when (kind) {
            0 -> {
                val bundle = Bundle()
                val activity = payload as AppCompatActivity
                activity.delegate.javaClass
                bundle
            }
            else -> {
                val bundle = Bundle()
                @Suppress("UNCHECKED_CAST")
                val classes = payload as Set<String>
                bundle.putStringArrayList("classes_to_restore", ArrayList(classes))
                bundle
            }
        }
    }
}
