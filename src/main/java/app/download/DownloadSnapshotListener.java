package app.download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import dispatch.SnapshotDispatcher;
import snapshots.SnapshotReceiver;

public final class DownloadSnapshotListener extends SnapshotReceiver {

    @Override
    public final void onSnapshot(MessageSnapshot messageSnapshot) {
        SnapshotDispatcher.INSTANCE.dispatch(messageSnapshot);
    }
}
