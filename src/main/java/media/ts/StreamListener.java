package media.ts;

import media.extractor.TrackSelectionArray;
import media.util.ParsableByteArray;
import media.util.TimestampAdjuster;

/**
 * A reader of the PSI sections of one PID of a transport stream: it is set up with the stream's
 * timestamp adjuster, track output and track ids, then given each whole section.
 */
public interface StreamListener {
    void onTracksChanged(TimestampAdjuster timestampAdjuster, TrackSelectionArray output, TrackSet trackSet);

    void parseTsPackets(ParsableByteArray section);
}
