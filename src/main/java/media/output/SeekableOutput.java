package media.output;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import media.extractor.SeekResult;

/**
 * One side of a binary search by timestamp in a media file: it looks at the bytes at the input's
 * position for the timestamp nearest the target, and forgets its scratch bytes when the seek ends.
 */
public interface SeekableOutput {
    SeekResult findSeekPosition(ExtractorInput input, long targetTimestamp) throws IOException;

    void resetBuffer();
}
