/*
 * Relays authorization updates: when the authorize_tag preference changes to true, it hands
 * AuthorizeManager's current bean to the manager's accessor. It does nothing while no accessor is
 * set.
 */
package app.data;

import android.content.SharedPreferences;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final AuthorizeManager holder;

    public SettingsChangeListener(AuthorizeManager au) {
        this.holder = au;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if(holder.accessor == null) return;
        if ("authorize_tag".equals(key)) {
            if (sharedPreferences.getBoolean(key, false)) {
                // getAuthorizeBean returns the cached bean if one was already parsed, so the
                // callback may receive data loaded earlier.
                holder.accessor.getAuthorizeResult(holder.getAuthorizeBean());
            }
        }
    }
}
