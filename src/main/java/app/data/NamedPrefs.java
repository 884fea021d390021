package app.data;

import android.content.SharedPreferences;

import com.privilin.cloud.mobile.sdk.util.AppUtils;

import java.util.HashMap;

public final class NamedPrefs {
    public final static HashMap instances = new HashMap();

    public SharedPreferences prefs;
    public SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    public static synchronized NamedPrefs getInstance(String fileName) {
        // An empty name maps to the shared "cuckoo_sp" file.
        if ("".equals(fileName)) {
            fileName = "cuckoo_sp";
        }
        HashMap map = instances;
        NamedPrefs prefs = (NamedPrefs) map.get(fileName);
        if (prefs == null) {
            // The second lookup inside the lock stops two threads from each creating an instance
            // for the same file. The first lookup runs under the same lock, held by the method.
            synchronized (NamedPrefs.class) {
                prefs = (NamedPrefs) map.get(fileName);
                if (prefs == null) {
                    prefs = new NamedPrefs();
                    // Mode 0 is Context.MODE_PRIVATE.
                    prefs.prefs = AppUtils.getApp().getSharedPreferences(fileName, 0);
                    map.put(fileName, prefs);
                }
            }
        }
        return prefs;
    }

    public final void putString2(String tag, String value) {
        // apply() commits in memory at once and writes to disk asynchronously.
        prefs.edit().putString(tag, value).apply();
    }

    /**
     * The value comes before the key here, unlike the other put methods.
     */
    public final void putInt2(int value, String tag) {
        prefs.edit().putInt(tag, value).apply();
    }

    public final void putBoolean2(String tag, boolean value) {
        prefs.edit().putBoolean(tag, value).apply();
    }
}
