package listeners;

import downloads.DownloadController;

/**
 * Connects a requirements watcher to the download controller it reports to: when the unmet
 * requirements (network, charging, idle, storage) change, the watcher tells manager.
 */
public final class RequirementsListener {
    public final DownloadController manager;

    public RequirementsListener(DownloadController manager) {
        this.manager = manager;
    }
}
