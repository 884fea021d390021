package ye;

import android.content.SharedPreferences;

/** Something that opens the app's preference files by name (a Context, in practice). */
public interface PrefsHost {
    SharedPreferences getSharedPreferences(String name, int mode);
}
