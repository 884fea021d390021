/*
 * Caches one wrapper per SharedPreferences file name and offers a string read and a typed write.
 * The static app field must be set before getInstance is first called for a given file name,
 * because new wrappers open their file through it.
 */
package app.session;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsStore {
    public final static HashMap instances =
            new HashMap<>();

    public static Application app;

    public SharedPreferences prefs;

    public static PrefsStore getInstance(String fileName) {
        // An empty name maps to the __Jys__ file, and a null name throws on length().
        if(fileName.length() == 0) {
            fileName = "__Jys__";
        }
        HashMap map = instances;
        PrefsStore prefs = (PrefsStore)map.get(fileName);
        if(prefs == null) {
            synchronized(PrefsStore.class) {
                // Checked again under the class lock, so two callers that both miss the map at
                // once still create only one wrapper per file.
                prefs = (PrefsStore)map.get(fileName);
                if(prefs == null) {
                    prefs = new PrefsStore();
                    prefs.prefs =
                            app.getSharedPreferences(fileName, 0);
                    map.put(fileName, prefs);
                }
            }
        }
        return prefs;
    }

    public final String getString(String tag) {
        return this.prefs.getString(tag, "");
    }

    /**
     * Chooses the editor call from the value's runtime type. Any other type throws before anything
     * is applied, and a null value fails on getClass().
     */
    public final void putValue(String tag, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value.getClass() == String.class) {
            editor.putString(tag, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(tag, (Integer) value);
        } else if (value.getClass() == Boolean.class) {
            editor.putBoolean(tag, (Boolean) value);
        } else if (value.getClass() == Float.class) {
            editor.putFloat(tag, (Float) value);
        } else if (value.getClass() == Long.class) {
            editor.putLong(tag, (Long) value);
        } else {
            throw new RuntimeException("Stub!");
        }
        editor.apply();
    }
}
