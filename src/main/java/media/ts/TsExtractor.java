package media.ts;

import android.util.SparseArray;

/**
 * The state of a transport-stream extractor that the program table reader fills: the payload
 * reader of each PID (PID 0, the program table, is dropped once read) and how many programs were
 * found.
 */
public final class TsExtractor {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
    public int trackCount;
}
