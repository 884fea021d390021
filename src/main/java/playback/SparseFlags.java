package playback;

import android.util.SparseBooleanArray;

/** A fixed set of int flags, built from the flags set so far (ResultHandler.acquire). */
public final class SparseFlags {
    private final SparseBooleanArray flags;

    public SparseFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
