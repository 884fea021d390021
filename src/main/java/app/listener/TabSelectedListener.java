package app.listener;

import com.google.android.material.tabs.TabLayout;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.data.UserCache;

/**
 * Tab selection listener; kind picks the owner. Kind 1: the bottom navigation of MainActivity.
 * Reselecting or leaving a tab does nothing.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final Object owner;
    public final int kind;

    public TabSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MainActivity mainActivity = (MainActivity) owner;
        // With no user cached yet, login runs first; its callback shows the tab afterwards.
        if (UserCache.instance.getUserBean() == null) {
            LogsAux.d("onTabSelected " + tab.getPosition() + " without user, login first");
            MainActivity.showFragmentForLogin(mainActivity, tab);
            return;
        }
        MainActivity.showFragmentAt(mainActivity, tab.getPosition());
        MainActivity.onTabItemSelected(mainActivity, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
