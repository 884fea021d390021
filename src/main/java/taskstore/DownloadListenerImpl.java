package taskstore;

import app.callback2.MultiCallback;

/** The download listener a download manager hands to its tasks; it reaches the manager. */
public final class DownloadListenerImpl implements DownloadListener {
    public final MultiCallback manager;

    public DownloadListenerImpl(MultiCallback manager) {
        this.manager = manager;
    }
}
