package media.source;

import com.google.android.exoplayer2.source.MediaPeriodId;

import java.util.ArrayList;
import java.util.List;

/**
 * One child source of a playlist as its forwarding event listener sees it: the child's uid, the
 * ids of its periods that are active, and the index of its first window in the playlist.
 */
public final class ChildSource {
    public final Object uid;
    public final List<MediaPeriodId> activeMediaPeriodIds = new ArrayList<>();
    public int firstWindowIndex;

    public ChildSource(Object uid) {
        this.uid = uid;
    }
}
