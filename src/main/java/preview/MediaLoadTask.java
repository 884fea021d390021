package preview;

import app.preview.AlbumTarget;

/**
 * One load of the device's media for the album picker, and where its stages go: startCallback
 * gets the albums once known, resultCallback the items (a full result or a reload),
 * finishCallback the items that vanished from storage. cancelled stops a running load from
 * delivering; finished is set when it has run to the end.
 */
public final class MediaLoadTask {
    public AlbumTarget startCallback;
    public AlbumTarget resultCallback;
    public AlbumTarget finishCallback;
    public volatile boolean cancelled;
    public volatile boolean finished;

    public MediaLoadTask(AlbumTarget startCallback, AlbumTarget resultCallback, AlbumTarget finishCallback) {
        this.startCallback = startCallback;
        this.resultCallback = resultCallback;
        this.finishCallback = finishCallback;
    }
}
