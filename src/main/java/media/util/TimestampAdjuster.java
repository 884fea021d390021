package media.util;

/**
 * Turns 90 kHz stream timestamps (33 bits, wrapping) into microseconds on one continuous time
 * line: the first timestamp seen is placed at firstSampleTimestampUs, and each later one is
 * unwrapped to the wrap period nearest the previous one.
 */
public final class TimestampAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** First-sample value that keeps timestamps as they are (no offset). */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private final long firstSampleTimestampUs;
    private long timestampOffsetUs = TIME_UNSET;
    private long lastSampleTimestampUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The microsecond time of a 90 kHz timestamp; TIME_UNSET stays TIME_UNSET. */
    public synchronized long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleTimestampUs != TIME_UNSET) {
            long lastPts = usToPts(lastSampleTimestampUs);
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = ptsToUs(pts90Khz);
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs == MODE_NO_OFFSET ? 0 : firstSampleTimestampUs - timeUs;
        }
        lastSampleTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }

    private static long ptsToUs(long pts) {
        return (pts * 1000000L) / 90000L;
    }

    private static long usToPts(long us) {
        return (us * 90000L) / 1000000L;
    }
}
