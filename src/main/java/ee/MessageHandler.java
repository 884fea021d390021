package ee;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** Takes the status snapshots a download task reports (progress, completion, error). */
public interface MessageHandler {
    void handleSnapshot(MessageSnapshot snapshot);
}
