package media.extractor;

/**
 * The answer of one step of a binary search over a media file by timestamp: whether the target
 * lies before the searched block (-1, with the first timestamp found past it), inside it (0, with
 * the byte position to continue from) or after it (-2, with the last timestamp and its position),
 * or that the block held no timestamp at all (NONE).
 */
public final class SeekResult {
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;

    public static final SeekResult NONE = new SeekResult(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
