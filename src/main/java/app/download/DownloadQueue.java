package app.download;

import java.util.ArrayList;
import java.util.List;

import app.fee.CallbackRouter;

/**
 * One of the lanes the download messages are delivered in, in order: the ids of the tasks whose
 * messages go through this lane (a task stays in one lane until it ends).
 */
public final class DownloadQueue {
    public final CallbackRouter holder;
    public final int index;
    public final List<Integer> tasks = new ArrayList<>();

    public DownloadQueue(CallbackRouter holder, int index) {
        this.holder = holder;
        this.index = index;
    }
}
