package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import app.ads.DownloadRequirementsTracker;

/**
 * Watches the default network for the download requirements: any change (a network came or went,
 * or its capabilities changed) makes the tracker check its requirements again, on the tracker's
 * handler.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final DownloadRequirementsTracker tracker;

    public DefaultNetworkCallback(DownloadRequirementsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAvailable(Network network) {
        recheck();
    }

    @Override
    public void onLost(Network network) {
        recheck();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        recheck();
    }

    private void recheck() {
        Runnable check = new Runnable() {
            @Override
            public void run() {
                tracker.refreshRequirements();
            }
        };
        if (tracker.downloadInfo instanceof Handler) {
            ((Handler) tracker.downloadInfo).post(check);
        } else {
            check.run();
        }
    }
}
