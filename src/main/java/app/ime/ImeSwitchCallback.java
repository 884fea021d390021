package app.ime;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.privilin.hmcp.listeners.OnSwitchIMEListener;

/**
 * Result of switching the play screen's input method between the cloud one and the local one
 * (kind 7 VelteFenActivity, kind 8 VelteFenFastActivity). A switch that went through is kept in
 * "cloud_play_ime_type", so the next game starts with the same input method.
 */
public final class ImeSwitchCallback implements OnSwitchIMEListener {
    public static final String KEY = "cloud_play_ime_type";

    public final Activity activity;
    /** The stored choice before the switch (true = local input method, sent as 1). */
    public final boolean previousType;
    public final SharedPreferences preferences;
    public final int kind;

    public ImeSwitchCallback(Activity activity, boolean previousType, SharedPreferences preferences, int kind) {
        this.activity = activity;
        this.previousType = previousType;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public void onSwitchIMEResult(boolean success, int imeType) {
        String screen = kind == 8 ? "VelteFenFastActivity" : "VelteFenActivity";
        if (!success) {
            Log.w(screen, "switch IME failed, keeping " + (previousType ? 1 : 0));
            return;
        }
        preferences.edit().putBoolean(KEY, imeType == 1).apply();
        Log.d(screen, "switch IME to " + imeType);
    }
}
