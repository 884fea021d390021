package app.download;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

/** Takes the download service's status snapshots over IPC and lets them flow to the tasks. */
public final class DownloadSnapshotListener extends IFileDownloadIPCCallback.Stub {

    @Override
    public final void callback(MessageSnapshot messageSnapshot) {
        MessageSnapshotFlow.getImpl().inflow(messageSnapshot);
    }
}
