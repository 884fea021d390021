package app.savedstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.DownloadRequirementsTracker;

/**
 * Receives the device-state broadcasts a download's requirements depend on (connectivity, power,
 * idle, storage) and has the tracker check its requirements again. The sticky broadcast delivered
 * at registration is ignored, since the tracker read the state just before.
 */
public final class Task2 extends BroadcastReceiver {
    public final DownloadRequirementsTracker tracker;

    public Task2(DownloadRequirementsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isInitialStickyBroadcast()) {
            tracker.refreshRequirements();
        }
    }
}
