package media.ts;

import android.util.SparseIntArray;

import media.util.ParsableByteArray;

/**
 * Reads the program map table (PMT) of one program of a transport stream: for each elementary
 * stream its PID and stream type (0x1B H.264, 0x0F AAC, ...), kept in streamTypes.
 */
public final class PmtReader {
    private static final int TABLE_ID_PMT = 0x02;

    public final TsExtractor extractor;
    public final int pid;
    public final SparseIntArray streamTypes = new SparseIntArray();
    public int pcrPid = -1;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    /** Parses one complete PMT section (from table_id through the CRC). */
    public void consume(ParsableByteArray section) {
        if (section.readUnsignedByte() != TABLE_ID_PMT) {
            return;
        }
        int sectionLength = section.readUnsignedShort() & 0x0FFF;
        int end = section.position + sectionLength - 4; // without the CRC_32
        section.skipBytes(5); // program_number, version, section numbers
        pcrPid = section.readUnsignedShort() & 0x1FFF;
        int programInfoLength = section.readUnsignedShort() & 0x0FFF;
        section.skipBytes(programInfoLength);
        while (section.position + 5 <= end) {
            int streamType = section.readUnsignedByte();
            int elementaryPid = section.readUnsignedShort() & 0x1FFF;
            int esInfoLength = section.readUnsignedShort() & 0x0FFF;
            section.skipBytes(Math.min(esInfoLength, end - section.position));
            streamTypes.put(elementaryPid, streamType);
        }
    }
}
